/*
 * Converts two text-unit distances to Dp and measures a child against a chosen alignment line,
 * using the foundation helper alignmentLineOffsetMeasure to do the measuring. The measure step
 * turns each offset into Dp with the MeasureScope density and passes the line, both offsets, the
 * measurable and the constraints to that helper. equals, hashCode and toString all use the same
 * three values: the line, before and after.
 */
package unnamed

import androidx.compose.foundation.layout.alignmentLineOffsetMeasure
import androidx.compose.ui.layout.AlignmentLine
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.isUnspecified

class AlignmentLineOffsetModifier(
    val alignmentLine: AlignmentLine,
    val before: TextUnit,
    val after: TextUnit,
    inspectorInfo: InspectorInfo.() -> Unit
) : LayoutModifier, InspectorValueInfo(inspectorInfo) {
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        // toDp relies on the MeasureScope density, so the conversion has to happen inside measure.
        // An unspecified TextUnit is passed on as Dp.Unspecified rather than converted.
        val beforePx = with(before) {
            if (isUnspecified) {
                Dp.Unspecified
            } else toDp()
        }
        val afterPx = with(after) {
            if (isUnspecified) {
                Dp.Unspecified
            } else toDp()
        }
        return alignmentLineOffsetMeasure(
            alignmentLine,
            beforePx,
            afterPx,
            measurable,
            constraints
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? AlignmentLineOffsetModifier ?: return false

        return alignmentLine == otherModifier.alignmentLine &&
                before == otherModifier.before &&
                after == otherModifier.after
    }

    /**
     * Weights the line by 31*31 and before by 31, over the same three fields equals compares, so
     * modifiers that are equal also hash equally.
     */
    override fun hashCode() = 31 * 31 * alignmentLine.hashCode() +
            31 * before.hashCode() +
            after.hashCode()

    override fun toString(): String =
        "AlignmentLineOffset(alignmentLine=$alignmentLine, before=$before, after=$after)"
}
