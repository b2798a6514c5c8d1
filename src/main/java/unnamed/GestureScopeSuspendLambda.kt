package unnamed

import androidx.compose.foundation.gestures.PressGestureScope
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope

/**
 * No-op gesture callback; kind 0 takes a [CoroutineScope] receiver, any other kind a [PressGestureScope].
 */
class GestureScopeSuspendLambda(
    val kind: Int,
) : suspend (Any?, Offset) -> Unit {
    override suspend fun invoke(scope: Any?, offset: Offset) {
        // Only the receiver's type is checked.
        when (kind) {
            // A receiver of the wrong type throws ClassCastException; a null receiver passes
            // either cast.
            0 -> scope as CoroutineScope?
            else -> scope as PressGestureScope?
        }
    }
}
