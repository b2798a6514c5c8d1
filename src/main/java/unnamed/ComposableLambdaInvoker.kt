/*
 * Wraps a composable lambda that takes eleven arguments as a two-argument composer function,
 * holding the arguments and change masks.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class ComposableLambdaInvoker(private val impl: ComposableLambdaImpl, private val arg1: Any?, private val arg2: Any?,
		private val arg3: Any?, private val arg4: Any?, private val arg5: Any?, private val arg6: Any?,
		private val arg7: Any?, private val arg8: Any?, private val arg9: Any?, private val arg10: Any?,
		private val arg11: Any?, private val changed: Int, private val changedDefault: Int) :
        Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The low bit of the changed mask is always forced on, so a stored 4 is passed as 5.
        // changedDefault is passed unchanged.
        impl.invoke(arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, arg9, arg10, arg11, p1, changed or 1,
                changedDefault)
    }
}
