/*
 * Maps each Preferences value to the string set stored under the name held in key, and emits an
 * empty set when it is unset.
 */
package app.videostore.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.FlowCollector

internal class RestoreStringSetCollector<T>(
    private val collector: FlowCollector<Set<String>>,
    private val key: Ref.ObjectRef<String>
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val prefs = value as Preferences
        // key.element is read on each emit, so changing it affects later values.
        val preferencesKey = stringSetPreferencesKey(key.element)
        collector.emit(prefs[preferencesKey] ?: setOf())
    }
}
