/*
 * Wraps ContextCompat's self-permission check so that callers get the raw grant result for one
 * permission.
 */
package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

public class PermissionChecker {
    /** PERMISSION_GRANTED or PERMISSION_DENIED. */
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
