/*
 * Stand-in for the older promotion SDK's rater: rating is the newer SDK's (PromotionUtils.rateApp);
 * the gift menu shows while the app list has apps.
 */
package unnamed;

import android.app.Activity;

import net.fenvaro.android.xmlparser.utils.PromotionUtils;

public class AppRater {
    public static void rateApp(Activity activity) {
        PromotionUtils.INSTANCE.rateApp(activity);
    }

    public static boolean showGiftMenu(Activity activity) {
        return !AppHelper.getAppList().isEmpty();
    }
}
