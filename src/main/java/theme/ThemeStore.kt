package theme

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStoreFile

/**
 * The program's one preferences DataStore (theme, pages, feedback, vault PIN, permission state),
 * one per running application.
 */
object ThemeStore {
    private var store: DataStore<Preferences>? = null
    private var owner: Context? = null

    @Synchronized
    fun get(context: Context): DataStore<Preferences> {
        val application = context.applicationContext
        if (owner !== application) {
            store = PreferenceDataStoreFactory.create { application.preferencesDataStoreFile("settings") }
            owner = application
        }
        return store!!
    }
}
