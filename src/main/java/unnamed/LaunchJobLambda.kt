/*
 * Zero-argument function that, when invoked, launches one coroutine in the given scope and uses
 * bufferStrategy to pick which routine runs, passing each the focus state and the interaction
 * source. The values 0 to 4 each select their own routine; any other value, negatives included,
 * falls to UnfocusCoroutine3.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchJobLambda(
    private val isUnmeteredNetwork: CoroutineScope,
    private val viewport: MutableState<FocusInteraction.Focus?>,
    private val InputState: MutableInteractionSource,
    private val bufferStrategy: Int,
) : () -> Unit {
    /**
     * Each call launches a new coroutine and returns without waiting for it, so repeated calls can
     * leave several routines running at once.
     */
    override fun invoke() {
        when (bufferStrategy) {
            0 -> isUnmeteredNetwork.launch {
                ClearInteractionCoroutine(viewport, InputState)
            }
            1 -> isUnmeteredNetwork.launch {
                ViewportBitmapHeap(
                    viewport,
                    InputState,
                )
            }
            2 -> isUnmeteredNetwork.launch {
                ViewportBitmapPool(
                    viewport,
                    InputState,
                )
            }
            3 -> isUnmeteredNetwork.launch {
                ViewportFrameRateState(
                    viewport,
                    InputState,
                )
            }
            4 -> isUnmeteredNetwork.launch {
                UnfocusCoroutine(
                    viewport,
                    InputState,
                )
            }
            else -> isUnmeteredNetwork.launch {
                UnfocusCoroutine3(
                    viewport,
                    InputState,
                )
            }
        }
    }

}
