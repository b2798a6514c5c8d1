/*
 * Builds one of two composed Modifiers from untyped constructor arguments, casting target and
 * extra to the types each kind expects. Kind 0 wires a press-start gesture filter. Any other kind
 * makes a text field scroller position scrollable. Because it uses composed, remember and
 * composition locals resolve separately for each element the modifier is applied to.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.legacygestures.RawPressStartGestureFilter
import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

@Suppress("UNCHECKED_CAST")
class ComposedModifierFactory2(
    private val kind: Int,
    private val target: Any,
    private val extra: Any?,
    private val enabled: Boolean
) : Function1<Modifier, Modifier> {
    override fun invoke(m: Modifier): Modifier =     m.composed(factory = {
        when (kind) {
    0 -> {
        // remember keeps one filter across recompositions. Its properties are reassigned on every
        // recomposition, so they follow the latest arguments.
        val rawPressStartGestureFilter = remember { RawPressStartGestureFilter() }
        with(rawPressStartGestureFilter) {
            onPressStart = target as (Offset) -> Unit
            enabled = this@ComposedModifierFactory2.enabled
            executionPass = extra as PointerEventPass
        }
        PressStartModifier(rawPressStartGestureFilter)
    }
    else -> {
        val scrollerPosition = target as TextFieldScrollerPosition
        val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
        // Direction is reversed for vertical scrollers and for horizontal ones in left-to-right
        // layouts. Only a horizontal scroller in RTL keeps the normal direction.
        val isReversed = scrollerPosition.orientation == Orientation.Vertical || !isRtl
        val scrollableState = rememberScrollableState { scrollerPosition.scrollBy(it) }
        val modifier = Modifier.scrollable(
            state = scrollableState,
            orientation = scrollerPosition.orientation,
            enabled = enabled && scrollerPosition.maximum != 0f,
            reverseDirection = isReversed,
            interactionSource = extra as MutableInteractionSource?
        )
        modifier
    }
    }
})
}
