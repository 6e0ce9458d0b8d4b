package unnamed;

import folders.FolderFragment;

/**
 * The other version's name for the folder list (folders.FolderFragment).
 */
public class FolderListFragment extends FolderFragment {
}
