/*
 * Binds a composable lambda to nine fixed arguments and exposes it as a function of a Composer and
 * an Int.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class ComposableLambdaInvoker2(
    private val composable: ComposableLambdaImpl,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val arg6: Any?,
    private val arg7: Any?,
    private val arg8: Any?,
    private val arg9: Any?,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(nc: Composer, changedArg: Int) {
        // The changedArg passed in is ignored; the stored changed value, with its lowest bit set,
        // is used instead.
        composable(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, nc, changed or 1)
    }
}
