/*
 * A semantics block for a progress indicator that sets the state description to "N percent" and
 * publishes range info built from value, range and steps.
 */
package unnamed

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.stateDescription
import kotlin.ranges.ClosedFloatingPointRange

class ProgressPercentSemantics(val percent: Int, val value: Float, val range: ClosedFloatingPointRange<Float>, val steps: Int) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.stateDescription = "$percent percent"
        // coerceIn keeps the reported value inside the range; for example, 1.3 in 0f..1f is
        // reported as 1.0.
        receiver.progressBarRangeInfo = ProgressBarRangeInfo(value.coerceIn(range), range, steps)
    }
}
