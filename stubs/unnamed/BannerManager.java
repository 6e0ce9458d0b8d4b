/*
 * Stand-in for the older promotion SDK's banner manager, which can't be had here: it keeps
 * whether the banner is on and paused, and shows none.
 */
package unnamed;

import android.content.Context;

public class BannerManager {
    private boolean enabled;
    private boolean paused;

    public BannerManager(Context context) {
    }

    public void setBannerEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }
}
