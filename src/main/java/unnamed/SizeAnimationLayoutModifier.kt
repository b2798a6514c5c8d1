/*
 * A layout modifier that measures its content at the given constraints but reports an animated
 * size in place of the measured one. When the measured size changes between passes, it launches a
 * size animation in the given scope. The animation state stays in animData across measure passes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import androidx.compose.animation.SizeAnimationModifier
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.ui.layout.LayoutModifier
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SizeAnimationLayoutModifier(
    val animSpec: AnimationSpec<IntSize>,
    val scope: CoroutineScope
) : LayoutModifier {
    /**
     * Holds the Animatable and start size between measure passes; it is null until the first
     * measure.
     */
    var animData: SizeAnimationModifier.AnimData? = null
    var animationBlock: Function2<*, *, *>? = null
    override fun MeasureScope.measure(
        measurable: Measurable,
        constraints: Constraints
    ): MeasureResult {
        val placeable = measurable.measure(constraints)
        val measureSize = IntSize(placeable.width, placeable.height)
        // On the first pass there is no data yet, so an Animatable is created at the measured size
        // with a 1x1 visibility threshold, and the content appears without animating. Later passes
        // start an animation only when the measured size differs from the current target. For
        // example, growing from 100x40 to 100x80 records the current animated value as startSize
        // and launches toward 100x80.
        val data = animData?.apply {
            if (measureSize != anim.targetValue) {
                startSize = anim.value
                scope.launch {
                    sizeAnimation(this@apply, measureSize, this@SizeAnimationLayoutModifier)()
                }
            }
        } ?: SizeAnimationModifier.AnimData(
            Animatable(measureSize, IntSize.VectorConverter, IntSize(1, 1)),
            measureSize
        )
        animData = data
        val animSize = data.anim.value
        // During an animation the reported size may be smaller or larger than the content, which
        // keeps its measured size.
        return layout(animSize.width, animSize.height) {
            placeableLayoutLambda(placeable, 0)(this)
        }
    }
}
