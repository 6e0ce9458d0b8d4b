/*
 * Exposes the settings DataStore on Context, a night-mode flow over its preferences, and a forward
 * to ThemeUtils.
 */
package settings

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import theme.ThemeStore
import theme.ThemeUtils

/**
 * Each access goes through ThemeStore.get, so every Context of one application shares a single
 * store.
 */
val Context.settingsDataStore: DataStore<Preferences>
    get() = ThemeStore.get(this)

/** The stored night mode (AppCompatDelegate's values), 0 when unset. */
class NightModeFlow(data: Flow<Preferences>) : Flow<Int> by data.map({ it[KEY] ?: 0 }) {
    companion object {
        val KEY = intPreferencesKey("night_mode")
    }
}

object ThemeSettings {
    fun applyNightMode(context: Context, mode: Int) = ThemeUtils.setNightMode(context, mode)
}
