/*
 * Wraps an upstream preferences flow as a Flow<Set<String>>; each collect creates a
 * RestoreStringSetCollector that turns every upstream value into a set.
 */
package app.videostore.repository

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RestoreStringSetFlow(
    private val flow: Flow<Any?>,
    private val key: Ref.ObjectRef<String>
): Flow<Set<String>> {
    override suspend fun collect(collector: FlowCollector<Set<String>>) {
        flow.collect(RestoreStringSetCollector(collector, key))
    }
}
