package unnamed

import androidx.compose.foundation.text.TextFieldState
import androidx.compose.foundation.text.tapToFocus
import androidx.compose.ui.focus.FocusRequester
import androidx.navigation.NavBackStackEntry
import androidx.savedstate.SavedStateRegistry
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

// Kind 0 focuses a text field on tap, kind 1 unregisters a saved state provider, otherwise passes a back stack entry to its handler.
class DeferredActionLambda : Lambda<Any?>, Function0<Any?> {
    val kind: Int
    val target: Any?
    val argument: Any?
    val flag: Boolean

    /**
     * The kind must match the types of target and argument, or the casts in invoke and runAction
     * throw ClassCastException.
     */
    constructor(kind: Int, target: Any?, argument: Any?, flag: Boolean) : super(0) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.flag = flag
    }

    /** Unregisters the saved state provider under key when flag is set. */
    constructor(flag: Boolean, registry: SavedStateRegistry, key: String) : super(0) {
        this.kind = 1
        this.flag = flag
        this.target = registry
        this.argument = key
    }

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                // The flag is inverted before being passed on. This kind returns true instead of
                // Unit.
                tapToFocus(target as TextFieldState, argument as FocusRequester, !flag)
                return true
            }
            // Kind 1 and the other kinds both go through runAction, which dispatches on kind
            // again.
            1 -> runAction()
            else -> runAction()
        }
        return Unit
    }

    fun runAction() {
        when (kind) {
            // When flag is false, kind 1 does nothing.
            1 -> if (flag) (target as SavedStateRegistry).unregisterSavedStateProvider(argument as String)
            else -> EntryStateHandler.applyEntry(target as EntryStateHandler, argument as NavBackStackEntry, flag)
        }
    }
}
