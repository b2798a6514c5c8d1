/*
 * Turns the stored Dp size into whole pixels with the current density when measured.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

// Takes a fixed size and places no children
class FixedSizeMeasurePolicy(val width: Dp, val height: Dp) : MeasurePolicy {

    /**
     * Neither constraints nor measurables are read, so every measure reports the same size.
     */
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        layout(width.roundToPx(), height.roundToPx()) {}
}
