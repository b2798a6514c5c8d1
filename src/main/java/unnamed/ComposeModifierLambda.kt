/*
 * Packs three composed-modifier bodies and a text-field selection handler into one Function3,
 * choosing by mode. The three-argument invoke either hands (Modifier, Composer, changed) to the
 * typed invoke for modes 0 to 2, or reads (start, end, fromSoftKeyboard) as a selection request.
 * primary, secondary and function hold different things in each mode, so each branch casts them to
 * the types it expects. If a mode is paired with the wrong arguments, the cast throws
 * ClassCastException. Each composed branch opens one replaceable group, remembers an object in a
 * nested group, and closes both before it returns.
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.legacygestures.PressIndicatorGestureFilter
import androidx.compose.foundation.selection.toggleableImpl
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

// Modes 0-2 are bodies of `composed` modifier factories (clickable, press indicator, tri-state toggleable);
// any other mode handles a selection change requested for a text field.
class ComposeModifierLambda(
    val enabled: Boolean,
    val primary: Any?,
    val secondary: Any?,
    val function: Function<*>,
    val mode: Int,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds mode 2: state is stored in primary, role in secondary and onClick in function.
     */
    constructor(
        state: ToggleableState?,
        enabled: Boolean,
        role: Role?,
        onClick: () -> Unit,
    ) : this(enabled, state, role, onClick, 2)

    /**
     * Builds mode 1. onCancel is stored in secondary and onStop in function, which is the order
     * branch 1 reads them back in.
     */
    constructor(
        onStart: (Any?) -> Unit,
        onStop: () -> Unit,
        onCancel: () -> Unit,
        enabled: Boolean,
    ) : this(enabled, onStart, onCancel, onStop, 1)

    @OptIn(InternalComposeApi::class)
    fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier = when (mode) {
        0 -> {
            composer.startReplaceableGroup(1841978759, "82@3389L7,83@3426L39")
            val indication: Indication = composer.consume(LocalIndication)
            // remember { MutableInteractionSource() }
            composer.startReplaceableGroup(-3687207, "C(remember):Composables.kt#9igjgp")
            // On first composition rememberedValue returns Composer.Empty, so the source is
            // created and stored only then. Later recompositions get the same instance back and
            // keep its interaction state.
            var interactionSource = composer.rememberedValue()
            if (interactionSource === Composer.Empty) {
                interactionSource = MutableInteractionSource()
                composer.updateRememberedValue(interactionSource)
            }
            composer.endReplaceableGroup()
            val result = Modifier.clickable(
                interactionSource = interactionSource as MutableInteractionSource,
                indication = indication,
                enabled = enabled,
                onClickLabel = primary as String?,
                role = secondary as Role?,
                onClick = function as () -> Unit,
            )
            // Closes the outer group after the nested remember group. Start and end calls must
            // pair in this nesting order, or the composer's group stack goes out of balance.
            composer.endReplaceableGroup()
            result
        }
        1 -> {
            composer.startReplaceableGroup(1751778109, "87@3651L42")
            // remember { PressIndicatorGestureFilter() }
            composer.startReplaceableGroup(-3687207, "C(remember):Composables.kt#9igjgp")
            var remembered = composer.rememberedValue()
            if (remembered === Composer.Empty) {
                remembered = PressIndicatorGestureFilter()
                composer.updateRememberedValue(remembered)
            }
            composer.endReplaceableGroup()
            val filter = remembered as PressIndicatorGestureFilter
            // The callbacks and enabled are reassigned on every recomposition. The remembered
            // filter therefore keeps its identity while always calling the latest lambdas.
            filter.onStart = primary as (Any?) -> Unit
            filter.onStop = function as () -> Unit
            filter.onCancel = secondary as () -> Unit
            filter.enabled = enabled
            val result = PressIndicatorModifier(filter)
            composer.endReplaceableGroup()
            result
        }
        else -> {
            composer.startReplaceableGroup(-434628506, "181@7201L39,182@7266L7")
            // In this mode state must not be null, even though the constructor parameter is
            // nullable; casting null to ToggleableState throws.
            val state = primary as ToggleableState
            val role = secondary as Role?
            // remember { MutableInteractionSource() }
            composer.startReplaceableGroup(-3687207, "C(remember):Composables.kt#9igjgp")
            var interactionSource = composer.rememberedValue()
            if (interactionSource === Composer.Empty) {
                interactionSource = MutableInteractionSource()
                composer.updateRememberedValue(interactionSource)
            }
            composer.endReplaceableGroup()
            val result = modifier.toggleableImpl(
                state,
                enabled,
                role,
                interactionSource as MutableInteractionSource,
                composer.consume(LocalIndication),
                function as () -> Unit,
            )
            composer.endReplaceableGroup()
            result
        }
    }

    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any {
        if (mode == 0 || mode == 1 || mode == 2) {
            // For modes 0 to 2 the third argument is the changed bitmask, passed as a Number and
            // narrowed to Int.
            return invoke(arg1 as Modifier, arg2 as Composer, (arg3 as Number).toInt())
        }
        val start = (arg1 as Number).toInt()
        val end = (arg2 as Number).toInt()
        val isFromSoftKeyboard = arg3 as Boolean
        // A disabled field rejects every request before the value or the selection manager is
        // touched.
        if (!enabled) {
            return false
        }
        val textFieldValue = primary as TextFieldValue
        // Asking for the current selection changes nothing and reports false. For example, with
        // selection 2..5 a request of (2, 5) stops here.
        if (start == textFieldValue.selection.start && end == textFieldValue.selection.end) {
            return false
        }
        val minOffset = start.coerceAtMost(end)
        val selectionManager = secondary as TextFieldSelectionManager
        // Bounds are checked with min and max, so a reversed request such as (5, 2) passes. With
        // text "hello" (length 5), the request (3, 7) has max 7 > 5, so selection mode is left and
        // false is returned.
        if (minOffset < 0 || start.coerceAtLeast(end) > textFieldValue.annotatedString.length) {
            selectionManager.exitSelectionMode()
            return false
        }
        // A collapsed cursor, or any request from the soft keyboard, leaves selection mode. Only a
        // real range from elsewhere enters it.
        if (isFromSoftKeyboard || start == end) {
            selectionManager.exitSelectionMode()
        } else {
            selectionManager.enterSelectionMode()
        }
        val onValueChange = function as (TextFieldValue) -> Unit
        // Keeps the text and replaces only the selection. TextRange keeps start and end in the
        // order given, so a reversed request stays reversed.
        onValueChange.invoke(TextFieldValue(textFieldValue.annotatedString, TextRange(start, end)))
        return true
    }
}
