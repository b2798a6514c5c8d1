package unnamed

import androidx.compose.foundation.text.SelectionToolbarAndHandles
import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.isInTouchMode
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.text.input.TextFieldValue

/**
 * Lays out an empty node measured by the text field's measure policy, then shows the
 * selection toolbar and handles while the focused field has an attached selection in touch mode.
 */
@Composable
fun SelectionToolbarContent(
    selectionManager: androidx.compose.foundation.text.selection.TextFieldSelectionManager,
    showToolbar: Boolean,
    state: TextFieldState,
    onValueChange: (TextFieldValue) -> Unit,
) {
    // The content is empty, so this node exists only to run the measure policy with this state.
    Layout(
        content = {},
        measurePolicy = TextFieldMeasurePolicy(0, state, onValueChange),
    )

    // The null check runs first, so the !! cannot throw, and detached coordinates also hide the
    // toolbar.
    val showSelectionToolbar =
        showToolbar && state.hasFocus && state.selectionIsOn && state.layoutCoordinates != null &&
            state.layoutCoordinates!!.isAttached && isInTouchMode

    SelectionToolbarAndHandles(
        selectionManager,
        showSelectionToolbar,
    )
}
