/*
 * Keeps only the latest emitted value, null included, overwriting the shared ref on each emission.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

@Suppress("unused")
private class RefStoringCollector(private val ref: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        ref.element = value
    }
}
