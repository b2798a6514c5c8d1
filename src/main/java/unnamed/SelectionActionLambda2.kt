// The selection actions are internal to Compose foundation.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.selection.TextFieldSelectionManager

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * A zero-argument action over a TextFieldSelectionManager whose behaviour is picked by kind; kinds
 * 0 to 3 run performAction, and every other kind runs performToolbarAction.
 */
class SelectionActionLambda2(
    val manager: TextFieldSelectionManager,
    val kind: Int
) : Lambda<Any>(0), Function0<Any> {
    /**
     * Returns true for kinds 0 to 3 and Unit otherwise; a kind outside 0 to 7, such as 9 or -1,
     * falls to the else branch and selects all.
     */
    override fun invoke(): Any {
        return when (kind) {
            0, 1, 2, 3 -> performAction()
            4, 5, 6, 7 -> run {
                performToolbarAction()
                Unit
            }
            else -> {
                performToolbarAction()
                Unit
            }
        }
    }

    /**
     * Any kind past 2 pastes here, but only kind 3 reaches this method through invoke.
     */
    fun performAction(): Boolean {
        when (kind) {
            0 -> manager.enterSelectionMode()
            1 -> manager.copy()
            2 -> manager.cut()
            else -> manager.paste()
        }
        return true
    }

    fun performToolbarAction() {
        when (kind) {
            4 -> {
                manager.copy()
                manager.hideSelectionToolbar()
            }
            5 -> {
                manager.cut()
                manager.hideSelectionToolbar()
            }
            6 -> {
                manager.paste()
                manager.hideSelectionToolbar()
            }
            else -> {
                // Kind 7 and any unlisted kind select all without hiding the selection toolbar,
                // unlike kinds 4 to 6.
                manager.selectAll()
            }
        }
    }
}
