/*
 * Stores every argument of a Compose text field call, so that the same call can be made again by
 * invoking this object as a (Composer, Int) -> Unit. value and keyboardOptions are held as Any and
 * cast back in render, so the types passed in must match the kind chosen. The first constructor
 * always sets kind 2 and records a CoreTextField call with ImeOptions. The second takes kind from
 * its caller and records a BasicTextField call with KeyboardOptions. Every field is fixed at
 * construction, so each invocation repeats the same call with the same arguments.
 */
package unnamed

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.CoreTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

class TextFieldComposable : Function2<Composer, Int, Unit> {
    // Selects which text field overload is called again: 0 = String, 1 = TextFieldValue, else core field
    @JvmField val kind: Int
    /**
     * Must be a String when kind is 0 and a TextFieldValue for any other kind; otherwise the cast
     * in render throws ClassCastException.
     */
    @JvmField val value: Any
    @JvmField val onValueChange: Function1<Any, Unit>
    @JvmField val modifier: Modifier
    @JvmField val enabled: Boolean
    @JvmField val readOnly: Boolean
    @JvmField val textStyle: TextStyle
    /**
     * Holds KeyboardOptions for kinds 0 and 1 but ImeOptions for the core field, because both
     * constructors store their keyboard setting in this one slot.
     */
    @JvmField val keyboardOptions: Any
    @JvmField val keyboardActions: KeyboardActions
    @JvmField val singleLine: Boolean
    @JvmField val maxLines: Int
    @JvmField val visualTransformation: VisualTransformation
    @JvmField val onTextLayout: Function1<Any, Unit>
    @JvmField val interactionSource: MutableInteractionSource
    @JvmField val cursorBrush: Brush
    /**
     * Called with the inner text field composable, so that callers can place it inside their own
     * layout.
     */
    @JvmField val decorationBox: Function3<
            @ParameterName("innerTextField") Function2<Composer, Int, Unit>,
            Composer,
            Int,
            Unit,
            >
    /**
     * changed, changed1 and defaults are bit masks passed straight to the text field call. The
     * only change is that render sets the lowest bit of changed.
     */
    @JvmField val changed: Int
    @JvmField val changed1: Int
    @JvmField val defaults: Int

    /**
     * Parameters follow the CoreTextField order. kind is fixed at 2, so an instance built here
     * always takes render's else branch, where the ImeOptions stored below is cast back.
     */
    constructor(
        value: TextFieldValue,
        onValueChange: Function1<Any, Unit>,
        modifier: Modifier,
        textStyle: TextStyle,
        visualTransformation: VisualTransformation,
        onTextLayout: Function1<Any, Unit>,
        interactionSource: MutableInteractionSource,
        cursorBrush: Brush,
        enabled: Boolean,
        maxLines: Int,
        imeOptions: ImeOptions,
        keyboardActions: KeyboardActions,
        readOnly: Boolean,
        singleLine: Boolean,
        decorationBox: Function3<
                @ParameterName("innerTextField") Function2<Composer, Int, Unit>,
                Composer,
                Int,
                Unit,
                >,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        this.kind = 2
        this.value = value
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.textStyle = textStyle
        this.visualTransformation = visualTransformation
        this.onTextLayout = onTextLayout
        this.interactionSource = interactionSource
        this.cursorBrush = cursorBrush
        this.enabled = enabled
        this.maxLines = maxLines
        // ImeOptions goes into the keyboardOptions slot, and only the core-field branch casts it
        // back to ImeOptions.
        this.keyboardOptions = imeOptions
        this.keyboardActions = keyboardActions
        this.readOnly = readOnly
        this.singleLine = singleLine
        this.decorationBox = decorationBox
        this.changed = changed
        this.changed1 = changed1
        this.defaults = defaults
    }

    /**
     * Parameters follow the BasicTextField order, and the caller supplies kind. Kind 0 needs a
     * String value and kind 1 a TextFieldValue. Any other kind makes render cast this
     * KeyboardOptions to ImeOptions, which throws ClassCastException.
     */
    constructor(
        value: Any,
        onValueChange: Function1<Any, Unit>,
        modifier: Modifier,
        enabled: Boolean,
        readOnly: Boolean,
        textStyle: TextStyle,
        keyboardOptions: KeyboardOptions,
        keyboardActions: KeyboardActions,
        singleLine: Boolean,
        maxLines: Int,
        visualTransformation: VisualTransformation,
        onTextLayout: Function1<Any, Unit>,
        interactionSource: MutableInteractionSource,
        cursorBrush: Brush,
        decorationBox: Function3<
                @ParameterName("innerTextField") Function2<Composer, Int, Unit>,
                Composer,
                Int,
                Unit,
                >,
        changed: Int,
        changed1: Int,
        defaults: Int,
        kind: Int,
    ) {
        this.kind = kind
        this.value = value
        this.onValueChange = onValueChange
        this.modifier = modifier
        this.enabled = enabled
        this.readOnly = readOnly
        this.textStyle = textStyle
        this.keyboardOptions = keyboardOptions
        this.keyboardActions = keyboardActions
        this.singleLine = singleLine
        this.maxLines = maxLines
        this.visualTransformation = visualTransformation
        this.onTextLayout = onTextLayout
        this.interactionSource = interactionSource
        this.cursorBrush = cursorBrush
        this.decorationBox = decorationBox
        this.changed = changed
        this.changed1 = changed1
        this.defaults = defaults
    }

    /**
     * Delegates to render, so invoking this object replays the stored call.
     */
    override fun invoke(composer: Composer, n: Int) {
        render(composer, n)
    }

    fun render(composer: Composer, v: Int) {
        val decoration = decorationBox
        when (kind) {
            0 -> {
                // String overload. The first change mask is passed with its lowest bit set; for
                // example, changed 0b100 becomes 0b101 and 0b101 stays 0b101. changed1 and
                // defaults pass through unchanged.
                BasicTextField(
                    value as String,
                    onValueChange,
                    modifier,
                    enabled,
                    readOnly,
                    textStyle,
                    keyboardOptions as KeyboardOptions,
                    keyboardActions,
                    singleLine,
                    maxLines,
                    visualTransformation,
                    onTextLayout,
                    interactionSource,
                    cursorBrush,
                    decoration,
                    composer,
                    changed or 1,
                    changed1,
                    defaults
                )
            }

            1 -> {
                // Same argument list as the kind 0 call; only value is cast to TextFieldValue,
                // which picks the TextFieldValue overload.
                BasicTextField(
                    value as TextFieldValue,
                    onValueChange,
                    modifier,
                    enabled,
                    readOnly,
                    textStyle,
                    keyboardOptions as KeyboardOptions,
                    keyboardActions,
                    singleLine,
                    maxLines,
                    visualTransformation,
                    onTextLayout,
                    interactionSource,
                    cursorBrush,
                    decoration,
                    composer,
                    changed or 1,
                    changed1,
                    defaults
                )
            }

            else -> {
                // Any kind other than 0 or 1 lands here. value must be a TextFieldValue and
                // keyboardOptions an ImeOptions, which the first constructor always provides.
                CoreTextField(
                    value as TextFieldValue,
                    onValueChange,
                    modifier,
                    textStyle,
                    visualTransformation,
                    onTextLayout,
                    interactionSource,
                    cursorBrush,
                    enabled,
                    maxLines,
                    keyboardOptions as ImeOptions,
                    keyboardActions,
                    readOnly,
                    singleLine,
                    decoration,
                    composer,
                    changed or 1,
                    changed1,
                    defaults
                )
            }
        }
    }
}
