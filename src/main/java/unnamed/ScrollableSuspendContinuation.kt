/*
 * Makes one call to the imported b, passing seven nulls and 0f.
 */
package unnamed

import androidx.compose.foundation.gestures.b

class ScrollableSuspendContinuation {
    suspend fun invokeSuspend(): Unit {
        b(
            null,
            null,
            null,
            null,
            null,
            null,
            0f,
            null
        )
    }
}
