/*
 * Keeps a composable lambda with its eight arguments and replays that call whenever it is invoked
 * with a Composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

/**
 * Recompose callback that invokes [content] again with the same eight arguments.
 */
internal class ComposableInvokeLambda2(
    private val content: ComposableLambdaImpl,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val arg6: Any?,
    private val arg7: Any?,
    private val arg8: Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(nc: Composer, changedFlags: Int) {
        // The incoming changedFlags are ignored, and the stored changed value is passed instead
        // with its lowest bit set.
        content.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, nc, changed or 1)
    }

}
