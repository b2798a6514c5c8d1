/*
 * Puts a two-argument function behind a one-argument callback whose behaviour is fixed by an
 * index. Index 0 passes an animation's value and velocity, and 1 to 4 pass pointer changes with
 * their movement. Indexes 5 and 6 test whether a listener or a weak reference points at the
 * function, and any other index calls it as a predicate on an indexed value.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.positionChange
import androidx.paging.AsyncPagedListDiffer
import java.lang.ref.WeakReference
import kotlin.collections.IndexedValue

class DispatchLambda3(val index: Int, val function: Function2<Any?, Any?, Any?>) : Function1<Any?, Any?> {
    /**
     * Indexes 1 and 2 pass the whole position change offset, 3 only its x part and 4 its y part.
     */
    private fun onPointerChange(p1: PointerInputChange) {
        when (index) {
            1 -> function.invoke(p1, p1.positionChange())
            2 -> function.invoke(p1, p1.positionChange())
            3 -> function.invoke(p1, p1.positionChange().x)
            else -> function.invoke(p1, p1.positionChange().y)
        }
    }

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val state = p1 as AnimationScope<*, *>
                // The velocity is cast to a one-dimensional vector, so a scope with another vector
                // type fails the cast.
                function.invoke(
                    state.value,
                    (state.velocityVector as AnimationVector1D).value,
                )
                return Unit
            }

            1 -> {
                onPointerChange(p1 as PointerInputChange)
                return Unit
            }

            2 -> {
                onPointerChange(p1 as PointerInputChange)
                return Unit
            }

            3 -> {
                onPointerChange(p1 as PointerInputChange)
                return Unit
            }

            4 -> {
                onPointerChange(p1 as PointerInputChange)
                return Unit
            }

            5 -> {
                val listener = p1 as AsyncPagedListDiffer.PagedListListener<*>
                // Only a PagedListChangeListener whose callback equals the function matches, and
                // any other listener yields false.
                if (listener is PagedListChangeListener) {
                    return listener.callback == function
                }
                return false
            }

            6 -> {
                val reference = p1 as WeakReference<*>
                // A cleared reference counts as a match, just as one that still holds this
                // function.
                if (reference.get() == null || reference.get() == function) {
                    return true
                }
                return false
            }

            else -> {
                val indexedValue = p1 as IndexedValue<*>
                return function.invoke(indexedValue.index, indexedValue.value) as Boolean
            }
        }
    }
}
