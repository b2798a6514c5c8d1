/*
 * Wraps an upstream flow and gives each collect call its own previous-key holder, which starts at
 * the NULL sentinel. Each collector therefore tracks its own history, and a real null key is not
 * confused with having no key yet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL

/**
 * Collects [upstream] through a [DistinctUntilChangedCollector] that starts without a previous key.
 */
class DistinctUntilChangedFlow(
    @JvmField val upstream: Flow<Any?>,
    @JvmField val keySelector: (Any?) -> Any?,
    @JvmField val areEquivalent: (Any?, Any?) -> Boolean
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        val previousKey = Ref.ObjectRef<Any?>()
        previousKey.element = NULL
        upstream.collect(DistinctUntilChangedCollector(this, previousKey, collector))
    }
}
