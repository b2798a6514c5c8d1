/*
 * Suspend block that runs the press-gesture handler with pointerScope as receiver. The scope
 * passed to invoke is unused. The change's position is read when invoke runs, not when the object
 * is built.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlinx.coroutines.CoroutineScope

internal class PointerInputCoroutine(
    private val pointerInputFilter: suspend DelegatingPressGestureScope.(Offset) -> Unit,
    private val pointerScope: DelegatingPressGestureScope,
    private val pointerInputChange: PointerInputChange,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        pointerInputFilter(pointerScope, pointerInputChange.position)
}
