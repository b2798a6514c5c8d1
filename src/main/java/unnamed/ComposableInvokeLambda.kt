/*
 * Adapts a six-argument composable lambda to the two-argument (Composer, Int) shape by replaying
 * the arguments stored at construction on each call.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class ComposableInvokeLambda(
    private val impl: ComposableLambdaImpl,
    private val arg1: Any?,
    private val arg2: Any?,
    private val arg3: Any?,
    private val arg4: Any?,
    private val arg5: Any?,
    private val arg6: Any?,
    private val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, p2: Int) {
        // The incoming p2 is ignored; the stored flags are always passed with bit 0 set.
        impl.invoke(
            arg1,
            arg2,
            arg3,
            arg4,
            arg5,
            arg6,
            composer,
            changedFlags or 0b1
        )
    }
}
