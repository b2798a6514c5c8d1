package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Runs [gestures] in its own coroutine scope for this pointer input and returns once all of its work is done.
 */
internal suspend fun PointerInputScope.gestureInput(
    gestures: suspend CoroutineScope.() -> Unit
) {
    // Returns only after every child of gestures ends; one failing child cancels the others.
    coroutineScope {
        gestures()
    }
}
