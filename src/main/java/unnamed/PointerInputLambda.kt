/*
 * Runs the suspending block with the given filter as its receiver and returns once the block
 * finishes.
 */
package unnamed

import androidx.compose.ui.input.pointer.SuspendingPointerInputFilter

import kotlinx.coroutines.CoroutineScope

suspend fun PointerInputLambda(
    pointerInputScope: CoroutineScope,
    block: suspend SuspendingPointerInputFilter.() -> Unit,
    filter: SuspendingPointerInputFilter
) {
    block(filter)
}
