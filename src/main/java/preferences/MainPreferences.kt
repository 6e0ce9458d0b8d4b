/*
 * Stores the main screen's page index and reads a feedback index as ints in the shared settings
 * DataStore, with 0 when a key is unset.
 */
package preferences

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import settings.settingsDataStore

object MainPreferences {
    private val CURRENT_PAGE = intPreferencesKey("current_page")
    private val FEEDBACK_INDEX = intPreferencesKey("feedback_index")

    /**
     * The flow emits again each time the DataStore's contents change.
     */
    fun getCurrentPage(context: Context): Flow<Int> = context.settingsDataStore.data.map { it[CURRENT_PAGE] ?: 0 }

    suspend fun saveCurrentPage(context: Context, page: Int) {
        context.settingsDataStore.edit { it[CURRENT_PAGE] = page }
    }

    fun getFeedbackIndex(context: Context): Flow<Int> = context.settingsDataStore.data.map { it[FEEDBACK_INDEX] ?: 0 }
}
