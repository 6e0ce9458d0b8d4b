/*
 * Opens the app by deferring to the base splash screen, naming MainActivity as the next screen,
 * turning off both interstitial and splash ads, and listing read and write storage access as the
 * permissions to ask for.
 */
package equalizer.video.player;

import android.Manifest;
import android.os.Bundle;

import unnamed.AppHelper;
import unnamed.BaseSplashActivity;

public class LaunchActivity extends BaseSplashActivity {

    @Override
    public Class getNextActivity() {
        return MainActivity.class;
    }

    @Override
    public boolean isInterstitialEnabled() {
        return false;
    }

    @Override
    public boolean isSplashAdEnabled() {
        return false;
    }

    @Override
    public void prepareLaunch() {
        if (!AppHelper.isAdFree(this)) {
            // The inherited delay is set to 5 only for users who aren't ad free; ad-free users
            // keep the base class value.
            delay = 5;
        }
    }

    @Override
    public String[] getPermissions() {
        return new String[] {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        };
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
