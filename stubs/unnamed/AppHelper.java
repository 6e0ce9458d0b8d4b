/*
 * Stand-in for the older promotion SDK's helper, which can't be had here. Its app list is the newer
 * SDK's gift list (promotion.PromotionHelper), read from the list file the caller names; every user
 * is unpaid (not ad-free, premium or on trial); there is no exit ad or review prompt, so leaving
 * finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import promotion.GiftApp;
import promotion.PromotionHelper;

public class AppHelper {
    /** Reads the apps of the list file at this class path into the gift list and hands them to the listener. */
    public static void loadAppList(Context context, AppListListener listener, String path) {
        PromotionHelper.INSTANCE.loadAppList(context, "/" + path);
        PromotionHelper.INSTANCE.requestGiftList(context, gifts -> {
            PromotionHelper.INSTANCE.setGiftList(gifts);
            PromotionHelper.INSTANCE.updateGiftState(context);
            listener.onAppListChanged(getAppList());
            return true;
        });
    }

    public static void setAppList(List<AppInfo> list) {
        ArrayList<GiftApp> gifts = new ArrayList<>();
        for (AppInfo app : list) gifts.add(new GiftApp(app.getPackageName(), app.getName()));
        PromotionHelper.INSTANCE.setGiftList(gifts);
    }

    public static ArrayList<AppInfo> getAppList() {
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (GiftApp gift : PromotionHelper.INSTANCE.getGiftList()) apps.add(new AppInfo(gift.getPackageName(), gift.getName()));
        return apps;
    }

    public static boolean isAdFree(Context context) {
        return false;
    }

    public static boolean isPremium() {
        return false;
    }

    public static boolean isTrial(Context context) {
        return false;
    }

    public static void init(Activity activity) {
    }

    public static void start(Activity activity) {
    }

    public static void resume(Activity activity) {
    }

    public static void updateAds(Activity activity) {
    }

    public static boolean needsReview() {
        return false;
    }

    public static void showReview(Activity activity) {
    }

    public static void showExitAd(Activity activity) {
        activity.finish();
    }

    public static void release() {
        PromotionHelper.INSTANCE.setGiftList(null);
    }
}
