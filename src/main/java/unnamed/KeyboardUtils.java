/*
 * Static forwards to the utils.KeyboardUtils object; each takes a Context it does not use and
 * passes only the view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

/**
 * The other version's names for utils.KeyboardUtils.
 */
public class KeyboardUtils {
    public static void show(Context context, View view) {
        utils.KeyboardUtils.INSTANCE.showKeyboard(view);
    }

    public static void hide(Context context, View view) {
        utils.KeyboardUtils.INSTANCE.hideKeyboard(view);
    }
}
