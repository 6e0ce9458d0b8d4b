/*
 * Returns the menu item's action view, or null when the item has none.
 */
package unnamed;

import android.view.MenuItem;
import android.view.View;

public class MenuItemHelper {
    public static View getActionView(MenuItem item) {
        return item.getActionView();
    }
}
