/*
 * Stand-in for the older promotion SDK's helper, which can't be had here. The app list is the list
 * file the caller names (a class path resource); every user is unpaid (not ad-free, premium or on
 * trial); there is no exit ad or review prompt, so leaving finishes the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class AppHelper {
    private static List<AppInfo> appList = new ArrayList<>();

    /** Reads the apps of the list file at this class path and hands them to the listener. */
    public static void loadAppList(Context context, AppListListener listener, String path) {
        ArrayList<AppInfo> apps = new ArrayList<>();
        try (InputStream input = AppHelper.class.getClassLoader().getResourceAsStream(path)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(input, "UTF-8");
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG && parser.getName().equals("app")) {
                    apps.add(new AppInfo(parser.getAttributeValue(null, "package"), parser.getAttributeValue(null, "name")));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("No app list " + path, e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onAppListChanged(apps));
    }

    public static void setAppList(List<AppInfo> list) {
        appList = list;
    }

    public static List<AppInfo> getAppList() {
        return appList;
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
        appList = new ArrayList<>();
    }
}
