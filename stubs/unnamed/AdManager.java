/*
 * Stand-in for the older promotion SDK's ad manager, which can't be had here. It has no ads: no
 * ad loads, and the remove-ads purchase answers unpaid.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import v4.PurchaseListener;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();

    public static AdManager getInstance() {
        return INSTANCE;
    }

    public boolean isAdLoaded() {
        return false;
    }

    public void load(Context context, int type, boolean preload) {
    }

    public void pause(Activity activity) {
    }

    public void resume(Activity activity) {
    }

    public void destroy(Activity activity) {
    }

    public void showRemoveAd(Activity activity, boolean subscription, PurchaseListener listener) {
        listener.onFailure();
    }
}
