package unnamed;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;

import videos.VideoFragment;

/**
 * The other version's name for the video list (videos.VideoFragment).
 */
public class VideoListFragment extends VideoFragment {
    /** folderId -1 lists all stored videos, the only list the main screen opens; a folder's list opens from the folders tab. */
    public static VideoListFragment newInstance(long folderId) {
        Bundle args = new Bundle();
        args.putString("path", "");
        args.putInt("type", TYPE_ALL);
        VideoListFragment fragment = new VideoListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /** The video sort the main screen hands to its VideoViewModel. */
    @Override
    protected LiveData<String> videoSort() {
        return new ViewModelProvider(requireActivity()).get(VideoViewModel.class).getVideoSort();
    }
}
