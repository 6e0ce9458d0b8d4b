package unnamed;

import callback.SelectionListener;

/**
 * A screen that locks its navigation while a list selects videos; the lists report selection
 * mode as a SelectionListener.
 */
public interface LockableView extends SelectionListener {
    void setLocked(boolean locked);

    @Override
    default boolean onSelectionModeChanged(boolean enabled) {
        setLocked(enabled);
        return true;
    }
}
