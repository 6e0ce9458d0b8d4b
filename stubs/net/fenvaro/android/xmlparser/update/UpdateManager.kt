/*
 * Stand-in for the app store's in-app update check (through the promotion SDK's renamed build):
 * the stand-in store has no update, and says so.
 */
package net.fenvaro.android.xmlparser.update

import android.app.Activity
import android.widget.Toast

class UpdateManager {
    fun checkInAppUpdate(activity: Activity) {
        Toast.makeText(activity, "No update available", Toast.LENGTH_SHORT).show()
    }
}
