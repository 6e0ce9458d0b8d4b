/*
 * After a successful remove-ads purchase, hides the drawer's remove-ad item, turns off the banner
 * manager and hides the ad container. Cancel and failure change nothing.
 */
package unnamed;

import android.view.View;

import equalizer.video.player.MainActivity;
import equalizer.video.player.R;
import v4.PurchaseListener;

/**
 * The answer to the remove-ads purchase: once bought, the drawer item and the banner go.
 */
public class RemoveAdCallback implements PurchaseListener {
    private final MainActivity activity;

    public RemoveAdCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess() {
        MainActivity.getNavigationView(activity).getMenu().findItem(R.id.nav_remove_ad).setVisible(false);
        MainActivity.getBannerManager(activity).setBannerEnabled(false);
        // This is GONE, not INVISIBLE, so NavDrawerToggle's close handler leaves the container
        // hidden.
        MainActivity.getAdContainer(activity).setVisibility(View.GONE);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onFailure() {
    }
}
