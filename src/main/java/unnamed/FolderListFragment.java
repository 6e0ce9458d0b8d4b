package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import folders.FolderFragment;

/**
 * The other version's name for the folder list (folders.FolderFragment), in the sorts the main
 * screen hands to its VideoViewModel: folders by the folder sort, a folder's videos by the video sort.
 */
public class FolderListFragment extends FolderFragment {
    @Override
    public LiveData<String> videoSort() {
        return model().getVideoSort();
    }

    @Override
    protected LiveData<String> folderSort() {
        return model().getFolderSort();
    }

    private VideoViewModel model() {
        return new ViewModelProvider(requireActivity()).get(VideoViewModel.class);
    }
}
