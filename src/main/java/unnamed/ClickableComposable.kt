/*
 * Turns click settings into a Modifier during composition. When enabled, a pointer-input gesture
 * block is built over shared state, and that modifier is passed with the interaction source,
 * indication and semantics to genericClickableWithoutGesture. A disposable effect receives the
 * same scope, key-press holder and interaction-source state.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.genericClickableWithoutGesture
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.Role

// Builds the clickable modifier: tap gestures while enabled, plus the shared semantics and indication.
class ClickableComposable(
    val enabled: Boolean,
    val contentDescription: String?,
    val role: Role?,
    val onClick: () -> Unit,
    val onLongClick: (() -> Unit)?,
    val onDoubleClick: (() -> Unit)?,
    val onClickLabel: String?,
    val indication: Indication?,
    val interactionSource: MutableInteractionSource,
) {
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        val coroutineScope = rememberCoroutineScope()
        // The gesture block is not keyed on onClick or interactionSource, so it reads them through
        // updated state and sees the latest values without restarting.
        val _onClick = androidx.compose.runtime.rememberUpdatedState(onClick)
        val _interactionSource = androidx.compose.runtime.rememberUpdatedState(interactionSource)
        // Starts as null, and one remembered instance is shared by the gesture block and the
        // effect.
        val currentKeyPressInteractions = remember {
            mutableStateOf<Any?>(null)
        }

        val delayPressInteraction = if (enabled) {
            // The gesture block restarts only when onLongClick or onDoubleClick changes.
            Modifier.pointerInput(
                onLongClick,
                onDoubleClick,
                TapGestureLambda(
                    onLongClick,
                    onDoubleClick,
                    coroutineScope,
                    currentKeyPressInteractions,
                    _interactionSource,
                    _onClick,
                    null
                )
            )
        } else {
            Modifier
        }
        // Keyed on interactionSource, so supplying a new source disposes the effect and runs it
        // again.
        DisposableEffect(
            interactionSource,
            DispatchLambda5(coroutineScope, currentKeyPressInteractions, 0, _interactionSource)
        )

        return Modifier.genericClickableWithoutGesture(
            delayPressInteraction,
            interactionSource,
            indication,
            enabled,
            contentDescription,
            role,
            onClickLabel,
            onDoubleClick,
            onClick
        )
    }
}
