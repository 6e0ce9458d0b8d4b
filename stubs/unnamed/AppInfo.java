/*
 * Stand-in for the older promotion SDK's app info: an app of its app list.
 */
package unnamed;

public class AppInfo {
    private final String packageName;
    private final String name;

    public AppInfo(String packageName, String name) {
        this.packageName = packageName;
        this.name = name;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getName() {
        return name;
    }
}
