/*
 * Stand-in for the older promotion SDK's session tracker, which can't be had here: it tracks
 * nothing.
 */
package unnamed;

import android.app.Activity;

public class SessionTracker {
    public static void pause(Activity activity) {
    }

    public static void resume(Activity activity) {
    }
}
