@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.TransformableKt
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

/**
 * Serves as the suspension frame for TransformableKt.a, passing a null first argument and itself.
 * Its fields hold the state kept across suspensions. On each resumption it stores the result and
 * sets the sign bit of label before calling again.
 */
class TransformableSuspendContinuation protected constructor() : ContinuationImpl(null) {
    @JvmField var pointerScope: AwaitPointerEventScope? = null
    @JvmField var ref: Ref.ObjectRef<*>? = null
    @JvmField var started = false
    @JvmField var result: Any? = null
    @JvmField var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // The sign bit marks the call as a resumption.
        label = label or Int.MIN_VALUE
        // The completion passed to the superclass constructor is null, so this frame has no parent
        // continuation to resume.
        return TransformableKt.a(null, this)
    }
}
