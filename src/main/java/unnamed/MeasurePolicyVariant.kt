/*
 * Provides seven shared Compose measure policies, chosen by an integer kind fixed at construction.
 * Each measure call switches on the kind. Some kinds report a size taken straight from the
 * constraints and hand placement to prebuilt placement blocks. The others measure every child with
 * the incoming constraints, stack them all at the top-left corner, and size the layout either to
 * the max constraints or to the largest child.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

@Suppress("unused")
private class MeasurePolicyVariant private constructor(
    private val kind: Int,
) : MeasurePolicy {

    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult = when (kind) {
        0 -> layout(
            width = constraints.minWidth,
            height = constraints.minHeight,
            placementBlock = ComposeDispatchLambda.emptyPlacementAction,
        )
        1 -> layout(
            width = constraints.minWidth,
            height = constraints.minHeight,
            placementBlock = ComposeDispatchLambda.secondaryPlacementAction,
        )
        // Uses a bound only when min equals max. For example, a width range of 0..300 gives 0, and
        // 300..300 gives 300.
        2 -> layout(
            width = if (constraints.hasFixedWidth) constraints.maxWidth else 0,
            height = if (constraints.hasFixedHeight) constraints.maxHeight else 0,
            placementBlock = ComposeDispatchLambda.quaternaryPlacementAction,
        )
        3 -> {
            val placeables = measurables.map { it.measure(constraints) }
            layout(constraints.maxWidth, constraints.maxHeight) {
                placeables.forEach { it.place(0, 0) }
            }
        }

        4 -> {
            val placeables = measurables.map { it.measure(constraints) }
            // Children of 120x40 and 80x90 give a 120x90 layout; with no children the size is 0x0.
            val width = placeables.maxOfOrNull { it.width } ?: 0
            val height = placeables.maxOfOrNull { it.height } ?: 0
            layout(width, height) {
                placeables.forEach { it.place(0, 0) }
            }
        }

        5 -> layout(
            width = constraints.maxWidth,
            height = constraints.maxHeight,
            placementBlock = PlacementLambdas.maxSizePlacement,
        )

        else -> {
            val placeables = measurables.map { it.measure(constraints) }
            // Unlike kind 4, an empty child list falls back to the min constraints instead of 0.
            val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
            val height = placeables.maxOfOrNull { it.height } ?: constraints.minHeight
            layout(width, height) {
                placeables.forEach { it.place(0, 0) }
            }
        }
    }

    /**
     * The constructor is private, so these seven instances are the only ones, covering kinds 0
     * through 6; kind 6 reaches the else branch.
     */
    companion object {
        val FIRST_VARIANT: MeasurePolicy = MeasurePolicyVariant(0)
        val SECOND_VARIANT: MeasurePolicy = MeasurePolicyVariant(1)
        val THIRD_VARIANT: MeasurePolicy = MeasurePolicyVariant(2)
        val FOURTH_VARIANT: MeasurePolicy = MeasurePolicyVariant(3)
        val FIFTH_VARIANT: MeasurePolicy = MeasurePolicyVariant(4)
        val SIXTH_VARIANT: MeasurePolicy = MeasurePolicyVariant(5)
        val SEVENTH_VARIANT: MeasurePolicy = MeasurePolicyVariant(6)
    }
}
