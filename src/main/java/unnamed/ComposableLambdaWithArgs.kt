/*
 * Adapts a ten-argument composable lambda to a (Composer, Int) callback: the arguments and change
 * flags are bound at construction and forwarded with the supplied composer on each call.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class ComposableLambdaWithArgs(
    private val composableLambda: ComposableLambdaImpl,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val arg6: Any?,
    private val arg7: Any?,
    private val arg8: Any?,
    private val arg9: Any?,
    private val arg10: Any?,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed1: Int) {
        // The stored flags are passed twice, first with the lowest bit set and then as they are.
        composableLambda.invoke(
            arg1, arg2, arg3,
            arg4, arg5, arg6,
            arg7, arg8, arg9,
            arg10, composer,
            changed or 1,
            changed
        )
    }
}
