/*
 * Keeps the PIN as a string in the shared settings DataStore under the key pin_success.
 */
package utils

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import settings.settingsDataStore

/** The vault's PIN. */
object EncryptPreferences {
    private val PIN = stringPreferencesKey("pin_success")

    /** The stored PIN, "" when none is set. */
    fun getPinSuccess(context: Context): Flow<String> = context.settingsDataStore.data.map { it[PIN] ?: "" }

    /**
     * Suspends until the edit is written. The new value then reaches getPinSuccess collectors.
     */
    suspend fun setPinSuccess(context: Context, pin: String) {
        context.settingsDataStore.edit { it[PIN] = pin }
    }
}
