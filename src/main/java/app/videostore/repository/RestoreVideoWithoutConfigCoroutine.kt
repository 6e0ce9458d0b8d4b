package app.videostore.repository

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

import kotlin.jvm.internal.Ref

internal suspend fun restoreVideoWithoutConfig(
    preferences: MutablePreferences,
    key: Ref.ObjectRef<String>,
    ids: HashSet<String>
) {
    // Replaces the whole string set under the current key name with ids.
    preferences[stringSetPreferencesKey(key.element)] = ids
}
