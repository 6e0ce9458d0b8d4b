/*
 * Extends the drawer toggle so that, after its own handling, an open drawer pauses the banner
 * manager and a closed one resumes it.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The toolbar's drawer button; the banner pauses while the drawer is open.
 */
public class DrawerToggleBase extends ActionBarDrawerToggle {
    /**
     * Optional; while null the drawer events only do the toggle's own work.
     */
    private BannerManager bannerManager;

    public DrawerToggleBase(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar,
                            int openDescription, int closeDescription) {
        super(activity, drawerLayout, toolbar, openDescription, closeDescription);
    }

    /**
     * Set while the drawer is open, the manager stays unpaused until the next open.
     */
    public void setBannerManager(BannerManager bannerManager) {
        this.bannerManager = bannerManager;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        if (bannerManager != null) bannerManager.setPaused(true);
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        if (bannerManager != null) bannerManager.setPaused(false);
    }
}
