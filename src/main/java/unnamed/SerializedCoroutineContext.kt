/*
 * Carries a coroutine context's elements through Java serialization. On deserialization,
 * readResolve returns those elements folded onto EmptyCoroutineContext in place of this holder,
 * and an empty array yields EmptyCoroutineContext.
 */
package unnamed

import java.io.Serializable

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class SerializedCoroutineContext(private val elements: Array<CoroutineContext>) : Serializable {
    private companion object {
        private const val serialVersionUID: Long = 0L
    }

    // Rebuilds the combined context from its serialized elements.
    private fun readResolve(): Any {
        return elements.fold(EmptyCoroutineContext as CoroutineContext) { r, context ->
            r.plus(context)
        }
    }
}
