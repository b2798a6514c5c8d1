/*
 * Handles a drag step by marking the pointer's position change as consumed for other handlers,
 * then storing the latest drag amount in the shared float ref.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.consumePositionChange

import kotlin.jvm.internal.Ref

class PositionChangeConsumer(private val isProfileDesc: Ref.FloatRef) :
    Function2<PointerInputChange, Float, Unit> {
    override fun invoke(event: PointerInputChange, dragAmount: Float) {
        event.consumePositionChange()
        isProfileDesc.element = dragAmount
    }
}
