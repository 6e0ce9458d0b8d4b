/*
 * Wraps an upstream preferences flow as a Flow<Boolean>; each collect creates a
 * RestoreBooleanCollector that turns every upstream value into a flag.
 */
package app.videostore.repository

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RestoreBooleanFlow(
    private val flow: Flow<Any?>,
    private val key: Ref.ObjectRef<String>
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(RestoreBooleanCollector(collector, key))
    }
}
