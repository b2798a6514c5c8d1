/*
 * Builds the result a DisposableEffect hands back, choosing by type one of six onDispose handlers
 * from foundation's clickable, focusable, draggable, scrollable, toggleable and text-field press
 * code. Each handler gets the same MutableState and MutableInteractionSource, so this factory
 * decides only which handler's dispose runs when the effect leaves composition.
 */
package unnamed

import androidx.compose.foundation.`ClickableKt$clickable$4$1$invoke$$inlined$onDispose$1`
import androidx.compose.foundation.`FocusableKt$focusable$2$1$invoke$$inlined$onDispose$1`
import androidx.compose.foundation.gestures.`DraggableKt$draggable$4$1$invoke$$inlined$onDispose$1`
import androidx.compose.foundation.gestures.`ScrollableKt$touchScrollImplementation$1$invoke$$inlined$onDispose$1`
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.selection.`ToggleableKt$toggleableImpl$1$1$invoke$$inlined$onDispose$1`
import androidx.compose.foundation.text.`TextFieldPressGestureFilterKt$pressGestureFilter$1$1$invoke$$inlined$onDispose$1`
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class DisposableEffectFactory(
    @JvmField val state: MutableState<*>,
    @JvmField val source: MutableInteractionSource,
    @JvmField val type: Int
) : (DisposableEffectScope) -> DisposableEffectResult {

    /**
     * Only type picks the handler: values 0 to 4 map to fixed handlers, and any other value,
     * negatives included, gets the text-field press handler.
     */
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        return when (type) {
            0 -> `ClickableKt$clickable$4$1$invoke$$inlined$onDispose$1`(state, source)
            1 -> `FocusableKt$focusable$2$1$invoke$$inlined$onDispose$1`(state, source)
            2 -> `DraggableKt$draggable$4$1$invoke$$inlined$onDispose$1`(state, source)
            3 -> `ScrollableKt$touchScrollImplementation$1$invoke$$inlined$onDispose$1`(state, source)
            4 -> `ToggleableKt$toggleableImpl$1$1$invoke$$inlined$onDispose$1`(state, source)
            else -> `TextFieldPressGestureFilterKt$pressGestureFilter$1$1$invoke$$inlined$onDispose$1`(state, source)
        }
    }
}
