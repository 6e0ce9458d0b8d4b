/*
 * Requests permissions through ActivityCompat and tests a single grant through PermissionChecker.
 * The results of a request reach the activity's onRequestPermissionsResult under requestCode.
 */
package unnamed;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;

public class PermissionHelper {
    public static void request(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    public static boolean isGranted(Activity activity, String permission) {
        return PermissionChecker.check(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
