package unnamed

import androidx.compose.foundation.legacygestures.LongPressGestureFilter
import kotlinx.coroutines.delay

// Fires the long press once the timeout has elapsed without the coroutine being cancelled
suspend fun longPressTimeout(filter: LongPressGestureFilter) {
        // delay throws when the coroutine is cancelled, so fireLongPress never runs after a
        // cancel.
        delay(filter.longPressTimeout)
        filter.fireLongPress()
    }
