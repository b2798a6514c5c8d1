/*
 * Wraps a composable lambda and its seven captured arguments so it can be replayed later as a
 * plain (Composer, Int) function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class ComposableContentInvoker(
    private val content: ComposableLambdaImpl,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val arg6: Any?,
    private val arg7: Any?,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * The incoming Int is ignored and flags come only from the captured changed value, so 4
     * becomes 5 and 5 stays 5.
     */
    override fun invoke(nc: Composer, ignored: Int) {
        // Re-runs the content with the same arguments, forcing recomposition via the low bit
        content.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, nc, changed or 1)
    }
}
