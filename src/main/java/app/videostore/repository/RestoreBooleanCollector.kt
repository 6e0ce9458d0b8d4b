/*
 * Maps each Preferences value to the Boolean stored under the name held in key, and emits false
 * when that flag is unset.
 */
package app.videostore.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class RestoreBooleanCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val key: Ref.ObjectRef<String>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val prefs = value as Preferences
        // key.element is read on each emit, so changing it affects later values.
        val preferencesKey = booleanPreferencesKey(key.element)
        collector.emit(prefs[preferencesKey] ?: false)
    }
}
