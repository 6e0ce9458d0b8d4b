/*
 * Opening the drawer hides the banner container and fills the header and badge from AppHelper's
 * app list; closing it brings the banner back. onDrawerOpened saves the container's visibility in
 * adVisibility before hiding it. onDrawerClosed restores that value only if the container is still
 * INVISIBLE, so a change made while the drawer was open is kept, such as GONE after ads are
 * removed.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import java.util.List;

import equalizer.video.player.MainActivity;

/**
 * The main screen's drawer toggle: while the drawer is open, the header shows the first app of
 * the app list (a tap opens its store page), the gifts item counts the apps, and the banner is
 * hidden.
 */
public class NavDrawerToggle extends DrawerToggleBase {
    private final Activity activity;
    private final FrameLayout adContainer;
    private final RelativeLayout headerAd;
    private final TextView headerTitle;
    private final TextView badge;
    /**
     * The container visibility saved at the last open. It is zero (VISIBLE) until the first open.
     */
    private int adVisibility;

    public NavDrawerToggle(Activity activity, MainActivity main, DrawerLayout drawerLayout, Toolbar toolbar,
                           int openDescription, int closeDescription, RelativeLayout headerAd,
                           ImageView headerIcon, TextView headerTitle, TextView badge) {
        super(activity, drawerLayout, toolbar, openDescription, closeDescription);
        this.activity = activity;
        this.adContainer = MainActivity.getAdContainer(main);
        this.headerAd = headerAd;
        this.headerTitle = headerTitle;
        this.badge = badge;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        adVisibility = adContainer.getVisibility();
        // INVISIBLE rather than GONE is the mark onDrawerClosed checks before restoring.
        adContainer.setVisibility(View.INVISIBLE);
        List<AppInfo> apps = AppHelper.getAppList();
        badge.setText(String.valueOf(apps.size()));
        // An empty list hides both the badge and the header. Zero apps sets the text "0", but the
        // badge is GONE.
        badge.setVisibility(apps.isEmpty() ? View.GONE : View.VISIBLE);
        if (apps.isEmpty()) {
            headerAd.setVisibility(View.GONE);
            return;
        }
        AppInfo app = apps.get(0);
        headerTitle.setText(app.getName());
        headerAd.setVisibility(View.VISIBLE);
        // The listener captures this app, so a tap opens the store page of the app shown at this
        // open. Each open replaces the listener.
        headerAd.setOnClickListener(v -> activity.startActivity(
                new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + app.getPackageName()))));
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        if (adContainer.getVisibility() == View.INVISIBLE) adContainer.setVisibility(adVisibility);
    }
}
