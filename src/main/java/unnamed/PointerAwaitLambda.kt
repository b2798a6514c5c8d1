/*
 * Suspends in the PointerInputScope's pointer event scope and runs a DragDetectionLambda that
 * shares firstRef and secondRef with the caller.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class PointerAwaitLambda(val pointerScope: PointerInputScope, val firstRef: Ref.ObjectRef<*>, val secondRef: Ref.ObjectRef<*>) : suspend (CoroutineScope) -> Unit {
    public override suspend fun invoke(scope: CoroutineScope) {
        pointerScope.awaitPointerEventScope(DragDetectionLambda(firstRef, secondRef))
    }

}
