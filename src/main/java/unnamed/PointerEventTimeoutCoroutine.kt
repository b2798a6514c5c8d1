package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

/**
 * The scope passed to invoke is never used; timeoutMillis goes unchanged to
 * PointerEventTimeoutBlock.
 */
class PointerEventTimeoutCoroutine(
    private val pointerInputScope: PointerInputScope,
    private val timeoutMillis: Long,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Runs the pointer handling block inside the pointer event scope and returns its result
        return pointerInputScope.awaitPointerEventScope(PointerEventTimeoutBlock(timeoutMillis))
    }
}
