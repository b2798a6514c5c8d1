/*
 * Wraps a PointerInputFilter as a PointerInputModifier. Because this is a data class, two wrappers
 * around the same filter compare equal.
 */
package unnamed

import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.input.pointer.PointerInputFilter
import androidx.compose.ui.input.pointer.PointerInputModifier

@OptIn(ExperimentalComposeUiApi::class)
private data class LongPointerInputModifierImpl(
    override val pointerInputFilter: PointerInputFilter
) : PointerInputModifier
