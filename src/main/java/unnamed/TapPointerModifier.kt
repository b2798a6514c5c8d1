/*
 * Pointer input modifier that only carries a filter. Its equality and hash code depend solely on
 * that filter, so two instances that wrap equal filters compare equal and hash alike, and toString
 * reports the wrapped filter.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputFilter
import androidx.compose.ui.input.pointer.PointerInputModifier

internal class TapPointerModifier(
    override val pointerInputFilter: PointerInputFilter
) : PointerInputModifier {
    override fun equals(other: Any?): Boolean {
        return this === other || other is TapPointerModifier && pointerInputFilter == other.pointerInputFilter
    }

    override fun hashCode(): Int {
        return pointerInputFilter.hashCode()
    }

    override fun toString(): String {
        return "TapPointerInputModifierImpl(pointerInputFilter=$pointerInputFilter)"
    }

}
