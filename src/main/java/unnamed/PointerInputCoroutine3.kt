/*
 * Suspends in the holder's awaitPointerEventScope, running a TapGestureSuspendLambda built from
 * the other four arguments, and returns its result.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

import kotlin.jvm.internal.Ref

suspend fun PointerInputCoroutine3(gestureHolder: PointerInputScopeCoroutine, handler: PointerInputHandle, block: (Offset) -> Unit, status: Ref.ObjectRef<Any?>, onEnd: (Offset) -> Unit) = gestureHolder.pointerInputScope.awaitPointerEventScope(TapGestureSuspendLambda(handler, block, status, onEnd))
