/*
 * Lazily supplies a context-derived value chosen by kind: a resolved primary colour, a dimension
 * in pixels, or the scaled touch slop.
 */
package unnamed

import android.content.Context
import android.view.ViewConfiguration
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.utils.MDUtil
import com.afollestad.materialdialogs.utils.adjustAlpha

class ContextValueLambda(
        private val context: Context,
        private val kind: Int
) : () -> Any {
    /**
     * The branches return different types, boxed as Any. Kinds 0 and 1 give an Int colour, kind 2
     * a Float, kind 4 a Double, and the rest an Int slop.
     */
    override fun invoke(): Any = when (kind) {
        0 -> this.resolveColor()
        1 -> this.resolveColor()
        // Converts 40dp to pixels. For example, a density of 2.0 gives 80f.
        2 -> 40 * context.resources.displayMetrics.density
        3 -> this.scaledTouchSlop()
        // pixels in 5 mm (densityDpi * 5 / 25.4)
        4 -> context.applicationContext.resources.displayMetrics.densityDpi * 0.1968503937007874
        else -> scaledTouchSlop()
    }

    private fun resolveColor(): Int {
        val color = MDUtil.resolveColor(context, attr = R.attr.colorPrimary)
        // Kind 1 yields the same primary colour at 12% alpha.
        when (kind) {
            0 -> return color
            else -> return color.adjustAlpha(0.12f)
        }
    }

    private fun scaledTouchSlop(): Int {
        val config = ViewConfiguration.get(context)
        when (kind) {
            3 -> return config.scaledTouchSlop
            else -> return config.scaledTouchSlop
        }
    }
}
