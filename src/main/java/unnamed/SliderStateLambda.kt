/*
 * Reads the state's current value on every call, so a callback swapped into the state takes effect
 * without rebuilding this object.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

// Forwards to the callback currently held in the state; kind selects the callback shape
class SliderStateLambda(val stateHolder: State<*>, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // The Offset is only cast, then dropped; the stored callback takes no argument.
                p1 as Offset
                (stateHolder.value as () -> Unit).invoke()
                return Unit
            }
            1 -> {
                val floatValue = (p1 as Number).toFloat()
                (stateHolder.value as (Float) -> Unit).invoke(floatValue)
                return Unit
            }
            else -> {
                val floatValue = (p1 as Number).toFloat()
                // The callback's numeric result comes back as a Float, e.g. an Int 3 becomes 3.0f.
                return ((stateHolder.value as (Float) -> Any?).invoke(floatValue) as Number).toFloat()
            }
        }
    }
}
