/*
 * Runs one of several composable bodies chosen by kind. 0 lays out arg3 under a selection
 * modifier, 1 calls a stored composable lambda, 2 provides saveable state, and 3 or any other
 * value provides the common composition locals. arg0, arg1 and arg3 are untyped and cast per
 * branch, so a kind that doesn't match the arguments throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.text.selection.SelectionManager
import androidx.compose.foundation.text.selection.SimpleLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Owner
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.ProvideCommonCompositionLocals
import androidx.compose.ui.platform.UriHandler

class ComposeContentLambda(
    val arg2: Int,
    val kind: Int,
    val arg0: Any,
    val arg1: Any,
    val arg3: Any,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // The SelectionManager's modifier is chained after arg0. The same manager and arg2 go
            // into the inner content lambda.
            0 -> SimpleLayout(
                (arg0 as Modifier).then((arg1 as SelectionManager).modifier),
            ) {
                SelectionContentLambda(arg3 as @Composable () -> Unit, arg2, arg1 as SelectionManager, 4)()
            }
            // arg1 and arg3 become the lambda's two parameters, and arg2 with its lowest bit set
            // is passed as the changed flags.
            1 -> (arg0 as ComposableLambdaImpl).invoke(arg1, arg3, currentComposer, arg2 or 1)
            2 -> (arg0 as StateHolderImpl).SaveableStateProvider(
                arg1,
                arg3 as @Composable () -> Unit,
            )
            3 -> ProvideCommonCompositionLocals(
                arg0 as AndroidComposeView,
                arg1 as AndroidUriHandler,
                arg3 as @Composable () -> Unit,
            )
            else -> ProvideCommonCompositionLocals(
                arg0 as Owner,
                arg1 as UriHandler,
                arg3 as @Composable () -> Unit,
            )
        }
    }
}
