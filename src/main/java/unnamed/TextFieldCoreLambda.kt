/*
 * Lays out the core of a text field. One modifier chain caps height by max lines and adds
 * scrolling driven by the scroller position and the state's current layout result. It then inserts
 * the three caller modifiers and applies the minimum size. The keyboard modifier is added last,
 * and the selection toolbar content goes inside the layout.
 */
package unnamed

import androidx.compose.foundation.text.TextFieldScrollerPosition
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.maxLinesHeight
import androidx.compose.foundation.text.textFieldKeyboardModifier
import androidx.compose.foundation.text.textFieldMinSize
import androidx.compose.foundation.text.textFieldScroll
import androidx.compose.foundation.text.selection.SimpleLayout
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation

@Composable
fun TextFieldCoreLambda(
    maxLines: Int,
    textStyle: TextStyle,
    scrollerPosition: TextFieldScrollerPosition,
    value: TextFieldValue,
    visualTransformation: VisualTransformation,
    leadingModifier: Modifier,
    middleModifier: Modifier,
    trailingModifier: Modifier,
    selectionManager: TextFieldSelectionManager,
    state: TextFieldState,
    enabled: Boolean,
    onTextChanged: (TextFieldValue) -> Unit
) {
    // The chain runs in order, so the height cap and scroll wrap the caller modifiers and the
    // minimum size comes after them.
    val modifier = Modifier.maxLinesHeight(maxLines, textStyle)
        .textFieldScroll(scrollerPosition, value, visualTransformation) { state.layoutResult }
        .then(leadingModifier)
        .then(middleModifier)
        .then(trailingModifier)
        .textFieldMinSize(textStyle)

    SimpleLayout(modifier.textFieldKeyboardModifier(selectionManager)) {
        SelectionToolbarContent(selectionManager, enabled, state, onTextChanged)
    }

}
