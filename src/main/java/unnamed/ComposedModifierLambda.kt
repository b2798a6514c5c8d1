/*
 * Builds one of three Compose modifiers as the body of a composed modifier, choosing the branch by
 * mode and reading captured as the type that branch needs. Mode 0 turns focus changes into Focus
 * and Unfocus interactions on a MutableInteractionSource. It keeps the last open Focus in
 * remembered state, so two disposable effects can close it when the source changes, the
 * composition leaves, or enabled turns false. Mode 1 chains three legacy gesture filters around
 * one remembered detector glue that holds the captured DragObserver. Any other mode wraps a
 * captured semantics block in a semantics modifier with a remembered id.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.legacygestures.DragObserver
import androidx.compose.foundation.legacygestures.TouchSlopDragGestureDetectorGlue
import androidx.compose.foundation.legacygestures.dragSlopExceededGestureFilter
import androidx.compose.foundation.legacygestures.rawDragGestureFilter
import androidx.compose.foundation.legacygestures.rawPressStartGestureFilter
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusModifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.semantics.SemanticsModifierCore
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.focused
import androidx.compose.ui.semantics.semantics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Modes: 0 builds a focusable modifier, 1 a drag gesture filter, anything else a semantics modifier.
class ComposedModifierLambda(
    private val captured: Any,
    private val mode: Int,
    private val enabled: Boolean
) : Function3<Modifier, Composer, Int, Modifier> {
    /**
     * Stores the semantics block as captured with mode 2, so invoke takes the semantics branch,
     * and the cast there holds because this constructor supplied a block of that type.
     */
    constructor(enabled: Boolean, function: SemanticsPropertyReceiver.() -> Unit) : this(function, 2, enabled)

    override fun invoke(
        composed: Modifier,
        composer: Composer,
        i: Int
    ): Modifier {
        when (mode) {
            0 -> {
                val scope: CoroutineScope = rememberCoroutineScope()
                // The Focus interaction that was emitted and not yet followed by an Unfocus, or
                // null; each Unfocus below pairs with the value read from here.
                val state = remember { mutableStateOf<FocusInteraction.Focus?>(null) }
                // Whether the focus node last reported focus; the semantics block reads it so the
                // focused property follows it.
                val attached = remember { mutableStateOf(false) }
                val interactionSource = captured as MutableInteractionSource
                DisposableEffect(interactionSource) {
                    // Runs when interactionSource changes or the modifier leaves composition;
                    // tryEmit is used because onDispose cannot suspend, and it returns false
                    // without emitting if the source cannot take the value at once.
                    onDispose {
                        if (state.value != null) {
                            val interaction = FocusInteraction.Unfocus(state.value as FocusInteraction.Focus)
                            interactionSource.tryEmit(interaction)
                        }
                        state.value = null
                    }
                }
                DisposableEffect(enabled) {
                    // When enabled turns false while focused, the open Focus is closed on the
                    // scope and state is cleared at once, so the later dispose does not emit a
                    // second Unfocus.
                    if (!enabled) {
                        if (state.value != null) {
                            val oldValue = state.value as FocusInteraction.Focus
                            scope.launch { interactionSource.emit(FocusInteraction.Unfocus(oldValue)) }
                            state.value = null
                        }
                    }
                    onDispose { }
                }
                return if (enabled) {
                    val onFocusChangedModifier =
                        (Modifier.semantics(mergeDescendants = false) { focused = attached.value })
                            .onFocusChanged { focusState ->
                                attached.value = focusState.isFocused
                                if (attached.value) {
                                    // Emitting suspends, so it runs on the remembered scope; any
                                    // previous Focus is closed first, so observers never see two
                                    // Focus interactions open together.
                                    scope.launch {
                                        state.value?.let { oldValue ->
                                            interactionSource.emit(FocusInteraction.Unfocus(oldValue))
                                        }
                                        val interaction = FocusInteraction.Focus()
                                        interactionSource.emit(interaction)
                                        state.value = interaction
                                    }
                                } else {
                                    // oldValue is captured before state is cleared, so the
                                    // launched Unfocus still refers to the Focus that was open.
                                    state.value?.let { oldValue ->
                                        scope.launch { interactionSource.emit(FocusInteraction.Unfocus(oldValue)) }
                                    }
                                    state.value = null
                                }
                            }
                    // focusModifier is applied after onFocusChanged so the callback observes this
                    // focus node.
                    onFocusChangedModifier.focusModifier()
                } else {
                    Modifier
                }
            }
            1 -> {
                val touchSlopDragGestureDetectorGlue =
                    remember { TouchSlopDragGestureDetectorGlue() }
                // Reassigned on every composition so the remembered glue holds the current
                // captured observer.
                touchSlopDragGestureDetectorGlue.a = captured as DragObserver
                val dragGestureFilter = composed.rawDragGestureFilter(
                    touchSlopDragGestureDetectorGlue.d,
                    EnabledOrStartedReference(touchSlopDragGestureDetectorGlue)
                )
                // All three filters get wrappers around the same glue instance; the press-start
                // filter also takes enabled and runs in the Initial pass, ahead of the Main pass
                // where descendants usually handle events.
                return dragGestureFilter
                    .dragSlopExceededGestureFilter(
                        EnableDragFunction(
                            touchSlopDragGestureDetectorGlue
                        )
                    )
                    .rawPressStartGestureFilter(
                        StartDragReference(touchSlopDragGestureDetectorGlue),
                        enabled,
                        PointerEventPass.Initial
                    )
            }
            else -> return SemanticsModifierCore(
                remember { SemanticsModifierCore.generateSemanticsId() },
                enabled,
                false,
                @Suppress("UNCHECKED_CAST")
                (captured as SemanticsPropertyReceiver.() -> Unit)
            )
        }
    }
}
