/*
 * Reacts to focus changes of a text field. It ignores callbacks that leave the stored focus flag
 * unchanged, records the new flag, and tells the text input service, if there is one, about the
 * change along with the field's current value, IME options and callbacks. When focus is lost, it
 * also clears the selection.
 */
package unnamed

import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.notifyTextInputServiceOnFocusChange
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.isFocused
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService

class TextFieldFocusHandler(
    private val state: TextFieldState,
    private val service: TextInputService?,
    private val value: TextFieldValue,
    private val options: ImeOptions,
    private val onValueChange: (TextFieldValue) -> Unit,
    private val onImeAction: (ImeAction) -> Unit,
    private val offsetMapping: OffsetMapping,
    private val selectionManager: TextFieldSelectionManager,
) : (FocusState) -> Unit {
    override fun invoke(focusState: FocusState) {
        // Repeated callbacks with the same focus, such as two focused events in a row, return
        // here, so the service is notified only once per change.
        if (state.hasFocus == focusState.isFocused) return

        state.hasFocus = focusState.isFocused
        service?.let {
            notifyTextInputServiceOnFocusChange(
                it,
                state,
                value,
                options,
                onValueChange,
                onImeAction,
                offsetMapping
            )
        }
        if (!focusState.isFocused) {
            selectionManager.deselect()
        }
    }
}
