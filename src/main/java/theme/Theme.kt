/*
 * Night-mode helpers: read whether the current configuration is dark, and set AppCompat's default
 * night mode, which ThemeHelper and the settings also go through.
 */
package theme

import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

typealias ThemeModeFlow = settings.NightModeFlow

object ThemeUtils {
    /**
     * Masks uiMode to its night bits, since the other bits carry the UI mode type.
     */
    fun isSystemDarkMode(context: Context): Boolean =
        context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

    /** Applies a night mode of AppCompatDelegate's (-1 follows the system, 1 light, 2 dark). */
    fun setNightMode(context: Context, mode: Int) {
        AppCompatDelegate.setDefaultNightMode(mode)
    }
}

object ThemeHelper {
    fun applyTheme(activity: Activity, mode: Int) = ThemeUtils.setNightMode(activity, mode)
}
