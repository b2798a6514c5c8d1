/*
 * Fling callback for a ScrollState that launches the fling on the given scope and reports it as
 * handled right away.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ScrollFlingLambda(
    private val scope: CoroutineScope,
    private val reverse: Boolean,
    private val scrollState: ScrollState
) : Function2<Float, Float, Boolean> {
    override fun invoke(initial: Float, velocity: Float): Boolean {
        scope.launch(
            block = ScrollFlingBlock(reverse, scrollState, velocity, initial, null)
        )
        // Returns true as soon as the coroutine is launched, before the fling has finished.
        return true
    }
}
