/*
 * Stand-in for the older promotion SDK's banner view helper, which can't be had here: it shows no
 * banner.
 */
package unnamed;

import android.widget.FrameLayout;

public class AdViewHelper {
    /** The SDK's display flag; -77 asks for no white navigation bar, and the stand-in has none set. */
    public static int getFlag() {
        return 0;
    }

    public static void show(FrameLayout container) {
    }
}
