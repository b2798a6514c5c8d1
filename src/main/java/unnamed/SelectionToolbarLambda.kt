package unnamed

import androidx.compose.foundation.text.SelectionToolbarAndHandles
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.Composable

// Restart lambda that recomposes the selection toolbar and handles
fun SelectionToolbarLambda(manager: TextFieldSelectionManager, showHandles: Boolean) = @Composable {
    // The captured manager and showHandles are passed unchanged on every recomposition.
    SelectionToolbarAndHandles(manager, showHandles)
}
