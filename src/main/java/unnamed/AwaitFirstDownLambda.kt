package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

// Waits for the first pointer down, also accepting already consumed events
suspend fun AwaitPointerEventScope.__awaitFirstDown() = this.awaitFirstDown(requireUnconsumed = false)
