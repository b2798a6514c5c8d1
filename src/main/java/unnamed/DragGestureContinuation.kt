/*
 * Resumption frame for a drag-gesture routine in DragGestureDetectorKt that keeps a pointer
 * change, an object reference and the last result; resuming sets the top bit of the label and
 * calls that routine with itself.
 */
package unnamed

import androidx.compose.foundation.gestures.DragGestureDetectorKt
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class DragGestureContinuation protected constructor() : ContinuationImpl(null) {
    var change: PointerInputChange? = null
    var ref: Ref.ObjectRef<*>? = null
    var result: Any? = null
    var label: Int = 0

    public override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        this.label = this.label or Int.MIN_VALUE
        return DragGestureDetectorKt.a(null, null, this)
    }
}
