/*
 * Passes a night mode through to ThemeUtils.setNightMode for the given activity.
 */
package util

import android.app.Activity
import theme.ThemeUtils

object ThemeRefresher {
    fun refresh(activity: Activity, mode: Int) = ThemeUtils.setNightMode(activity, mode)
}
