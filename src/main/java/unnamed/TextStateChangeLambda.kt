/*
 * Routes Compose text callbacks by kind through a shared MutableState and a callback. Kind 0
 * stores the latest text layout. Kind 1 turns a position into a character offset using that stored
 * layout. Any other kind tracks focus.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

public class TextStateChangeLambda(private final val state:  MutableState<Any?>, private final val callback:  Function1<Any?, Any?>, private val kind: Int):  Function1<Any?, Any?> {

    override fun invoke(o:  Any?):  Any? {
        when (kind) {
            0 -> {
                val result = o as TextLayoutResult
                // The layout is stored before the callback runs, so later offset lookups use the
                // newest layout.
                state.value = result
                callback.invoke(result)
                return Unit
            }
            1 -> {
                val offset = o as Offset
                val value = state.value as TextLayoutResult?
                if (value != null) {
                    callback.invoke(value.getOffsetForPosition(offset))
                }
                return Unit
            }
            else -> {
                val focusState = o as FocusState
                // Comparing with the stored focus makes the callback fire only when the focus
                // state changes, not on repeated equal events.
                if (state.value != focusState) {
                    state.value = focusState
                    callback.invoke(focusState)
                }
                return Unit
            }
        }
    }
}
