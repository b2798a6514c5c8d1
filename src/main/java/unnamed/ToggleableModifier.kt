/*
 * Builds the Compose modifier for a toggleable or clickable element, choosing one of three recipes
 * by kind. The public constructors differ only in parameter order, and each fixes both kind and
 * what payload holds: a ToggleableState for kinds 0 and 1, an optional label for kind 2. Kind 0
 * assembles semantics, indication and press and tap gesture filters itself, kind 1 defers to
 * toggleableImpl, and kind 2 passes its own gesture filters to genericClickableWithoutGesture.
 * Because invoke is composable, it must run during composition, where its remembered press state
 * and coroutine scope persist across recompositions.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.genericClickableWithoutGesture
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.legacygestures.pressIndicatorGestureFilter
import androidx.compose.foundation.legacygestures.tapGestureFilter
import androidx.compose.foundation.selection.toggleableImpl
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState

// Composed modifier bodies for toggleable and clickable elements; kind selects which one is built.
class ToggleableModifier private constructor(
    val kind: Int,
    val payload: Any?,
    val enabled: Boolean,
    val role: Role?,
    val interactionSource: MutableInteractionSource,
    val indication: Indication?,
    val onClick: () -> Unit
) {
    /**
     * Only parameter order tells the constructors apart; this one starts with the state and
     * selects kind 1, the library toggleable.
     */
    constructor(state: ToggleableState, enabled: Boolean, role: Role?, interactionSource: MutableInteractionSource,
                indication: Indication?, onClick: () -> Unit)
        : this(1, state, enabled, role, interactionSource, indication, onClick)

    /**
     * Starts with enabled and ends with state and onClick, selecting kind 0, the locally assembled
     * toggleable.
     */
    constructor(enabled: Boolean, interactionSource: MutableInteractionSource, indication: Indication?,
                role: Role?, state: ToggleableState, onClick: () -> Unit)
        : this(0, state, enabled, role, interactionSource, indication, onClick)

    /**
     * Takes an optional label instead of a state and selects kind 2, the clickable; the label is
     * carried in payload.
     */
    constructor(enabled: Boolean, label: String?, role: Role?, onClick: () -> Unit,
                indication: Indication?, interactionSource: MutableInteractionSource)
        : this(2, label, enabled, role, interactionSource, indication, onClick)

    /**
     * The casts of payload below hold because the primary constructor is private, so only the
     * constructors above can pair a kind with its payload type.
     */
    @Composable
    operator fun invoke(modifier: Modifier): Modifier {
        return when (kind) {
            0 -> {
                // Toggleable built from semantics, indication and press/tap gesture filters
                val coroutineScope = rememberCoroutineScope()
                // A single remembered press state shared by the start, stop, cancel and dispose
                // handlers, so all of them see the same value across recompositions.
                val pressPhase = remember { mutableStateOf<Any?>(null) }
                val semanticsModifier = Modifier.semantics(
                    mergeDescendants = true,
                    properties = ToggleableSemantics(payload as ToggleableState, enabled, role, onClick)
                )
                // When disabled, the plain Modifier adds no press handling, so only semantics and
                // indication remain in the chain.
                val pressIndicator = if (enabled) {
                    Modifier.pressIndicatorGestureFilter(
                        onStart = PressStartHandler(coroutineScope, pressPhase, interactionSource, 1),
                        onStop = PressEndHandler(coroutineScope, pressPhase, interactionSource, 2),
                        onCancel = PressEndHandler(coroutineScope, pressPhase, interactionSource, 3)
                    )
                } else Modifier

                val tapGesture = if (enabled) {
                    Modifier.tapGestureFilter(TapHandler(onClick, 3))
                } else Modifier

                // Keyed on interactionSource, so passing a different source disposes the old
                // effect and starts a new one.
                DisposableEffect(interactionSource, effect = PressDisposeEffect(pressPhase, interactionSource, 4))

                // The caller's modifier comes first, followed by semantics, indication, the press
                // filter and finally the tap filter.
                modifier.then(semanticsModifier)
                    .indication(interactionSource, indication)
                    .then(pressIndicator)
                    .then(tapGesture)
            }
            // Nothing is remembered locally in this branch; all state and gesture handling is left
            // to toggleableImpl.
            1 -> {
                // Tri-state toggleable handled by the library implementation
                modifier.toggleableImpl(
                    payload as ToggleableState,
                    enabled,
                    role,
                    interactionSource,
                    indication,
                    onClick
                )
            }
            else -> {
                // Clickable whose press and tap gestures are supplied here
                val coroutineScope = rememberCoroutineScope()
                // Plays the same role as the press state in kind 0, but it is remembered
                // separately because this branch is a different composition path.
                val pressPhase = remember { mutableStateOf<Any?>(null) }
                val pressIndicator = if (enabled) {
                    Modifier.pressIndicatorGestureFilter(
                        onStart = PressStartHandler(coroutineScope, pressPhase, interactionSource, 0),
                        onStop = PressEndHandler(coroutineScope, pressPhase, interactionSource, 0),
                        onCancel = PressEndHandler(coroutineScope, pressPhase, interactionSource, 1)
                    )
                } else Modifier

                val tapGesture = if (enabled) {
                    modifier.tapGestureFilter(TapHandler(onClick, 0))
                } else Modifier

                // Restarts whenever interactionSource changes, just as in kind 0.
                DisposableEffect(interactionSource, effect = PressDisposeEffect(pressPhase, interactionSource, 0))

                // The press and tap filters are handed over as one chain built from Modifier,
                // together with the label taken from payload.
                Modifier.genericClickableWithoutGesture(
                    Modifier.then(pressIndicator).then(tapGesture),
                    interactionSource,
                    indication,
                    enabled,
                    payload as String?,
                    role,
                    null,
                    null,
                    onClick
                )
            }
        }
    }
}
