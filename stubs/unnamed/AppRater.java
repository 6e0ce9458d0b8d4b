/*
 * Stand-in for the older promotion SDK's rater: rating opens the app's store page; the gift menu
 * shows while the app list has apps.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public class AppRater {
    public static void rateApp(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }

    public static boolean showGiftMenu(Activity activity) {
        return !AppHelper.getAppList().isEmpty();
    }
}
