/*
 * Calls AnimateIn on a vector property holder, with kind choosing the subclass: 0 for 2D, 1 for
 * color, 2 for float, 3 for int, and any other value for path. The composer comes from invoke,
 * while the stored override, transition, first, second, third and changed0 are passed through
 * unchanged. The changed argument given at call time is ignored in favour of changed0 with its
 * lowest bit set. A mismatched kind makes the cast fail.
 */
package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.PropertyValuesHolder
import androidx.compose.ui.graphics.vector.PropertyValuesHolder2D
import androidx.compose.ui.graphics.vector.PropertyValuesHolderColor
import androidx.compose.ui.graphics.vector.PropertyValuesHolderFloat
import androidx.compose.ui.graphics.vector.PropertyValuesHolderInt
import androidx.compose.ui.graphics.vector.PropertyValuesHolderPath
import androidx.compose.ui.graphics.vector.StateVectorOverride
import kotlin.jvm.internal.Lambda

/**
 * Re-runs AnimateIn on a property holder; [kind] selects the holder type.
 */
class PropertyAnimateInLambda(
    val targetProperty: PropertyValuesHolder<*>,
    val vectorOverride: StateVectorOverride,
    val transition: Transition<Boolean>,
    val first: Int,
    val second: Int,
    val third: Int,
    val changed0: Int,
    val kind: Int
) : Lambda<Any?>(2), (Any?, Any?) -> Any? {

    fun animateIn(composer: Composer, changed: Int) {
        when (kind) {
            // changed0 or 1 only sets bit 0, so 4 becomes 5 and an odd value stays the same.
            0 -> (targetProperty as PropertyValuesHolder2D).AnimateIn(vectorOverride, transition, first, second, third, composer, changed0 or 1)
            1 -> (targetProperty as PropertyValuesHolderColor).AnimateIn(vectorOverride, transition, first, second, third, composer, changed0 or 1)
            2 -> (targetProperty as PropertyValuesHolderFloat).AnimateIn(vectorOverride, transition, first, second, third, composer, changed0 or 1)
            3 -> (targetProperty as PropertyValuesHolderInt).AnimateIn(vectorOverride, transition, first, second, third, composer, changed0 or 1)
            else -> (targetProperty as PropertyValuesHolderPath).AnimateIn(vectorOverride, transition, first, second, third, composer, changed0 or 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The second argument may be any Number and is narrowed to Int, although animateIn does
        // not use it.
        animateIn(p1 as Composer, (p2 as Number).toInt())
        return Unit
    }
}
