/*
 * Runs one SelectionManager action chosen by the action code: 0 calls a() and then repositions the
 * toolbar, 1 shows the toolbar, and any other value copies the selection and then calls onRelease.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionManager

// Compose SelectionManager toolbar/menu callbacks.
class SelectionActionLambda(
    private val selectionManager: SelectionManager,
    private val action: Int,
) : Function0<Unit> {
    override fun invoke() {
        when (action) {
            0 -> {
                selectionManager.a()
                selectionManager.updateSelectionToolbarPosition()
            }
            1 -> selectionManager.showSelectionToolbar()
            else -> {
                selectionManager.copy()
                selectionManager.onRelease()
            }
        }
    }
}
