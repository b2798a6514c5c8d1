package unnamed

import androidx.compose.foundation.legacygestures.DragSlopExceededGestureFilter
import androidx.compose.foundation.legacygestures.touchSlop
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity

class DragSlopModifierFactory(private val onDragSlopExceeded: () -> Unit) {
    // Factory of a composed modifier; the receiving modifier is not part of the result
    @Composable
    fun createModifier(modifier: Modifier): Modifier {
        val touchSlopPx = with(LocalDensity.current) { touchSlop.toPx() }

        // remember has no keys, so a later density change does not update the filter's slop.
        val filter = remember { DragSlopExceededGestureFilter(touchSlopPx) }
        // Reassigned on every composition so the filter always calls the latest lambda.
        filter.onDragSlopExceeded = onDragSlopExceeded

        return PressStartModifier(filter)
    }

    // Recorded change that registers the callback as a side effect
    fun applySideEffect(applier: Applier<*>, slots: SlotWriter, rememberManager: RememberManager) {
        rememberManager.sideEffect(onDragSlopExceeded)
    }
}
