package app.videostore.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

import kotlin.jvm.internal.Ref

internal suspend fun restoreVideoWithoutConfig(
    database: MutablePreferences,
    state: Ref.ObjectRef<String>,
    ids: HashSet<String>
) {
    // Replaces the whole string set under the state's current key name with ids.
    database[stringSetPreferencesKey(state.element)] = ids
}
