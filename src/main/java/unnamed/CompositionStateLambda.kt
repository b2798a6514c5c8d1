/*
 * A single-argument callback in which kind selects one of three Compose actions. Kind 0 sets a
 * semantics receiver's focused flag from the state, kind 1 hands a Selection to the
 * SelectionContainer helper, and any other kind hands a Configuration to the
 * ProvideAndroidCompositionLocals helper.
 */
package unnamed

import android.content.res.Configuration
import androidx.compose.foundation.text.selection.Selection
import androidx.compose.foundation.text.selection.`_access$SelectionContainer$lambda_2`
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.`_access$ProvideAndroidCompositionLocals$lambda_2`
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.focused

class CompositionStateLambda(
    val state: MutableState<Any?>,
    val kind: Int,
) : Function1<Any?, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(expression: Any?) {
        // The state and argument are cast per kind, so an argument of the wrong type for the kind
        // throws ClassCastException.
        if (kind == 0) {
            (expression as SemanticsPropertyReceiver).focused = state.value as Boolean
        } else if (kind == 1) {
            `_access$SelectionContainer$lambda_2`(state as MutableState<Selection?>, expression as Selection?)
        } else {
            `_access$ProvideAndroidCompositionLocals$lambda_2`(
                state as MutableState<Configuration>,
                expression as Configuration,
            )
        }
    }
}
