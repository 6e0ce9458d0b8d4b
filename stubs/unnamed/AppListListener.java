/*
 * Stand-in for the older promotion SDK's app-list listener.
 */
package unnamed;

import java.util.ArrayList;

public interface AppListListener {
    void onAppListChanged(ArrayList<AppInfo> appList);
}
