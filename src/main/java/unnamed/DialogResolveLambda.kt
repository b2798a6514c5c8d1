/*
 * Supplies one styling value for a MaterialDialog, picked by kind. The result is typed Any, so
 * callers must cast it: getDimension yields a Float in pixels, and resolveColor yields an Int
 * color.
 */
package unnamed

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.R
import com.afollestad.materialdialogs.utils.resolveColor

class DialogResolveLambda(val dialog: MaterialDialog, val kind: Int) : () -> Any
{
    override fun invoke(): Any
    {
        // 0 resolves the corner radius, anything else the background color
        return when (kind)
        {
            0 -> dialog.context.resources.getDimension(R.dimen.md_dialog_default_corner_radius)
            else -> dialog.resolveColor(attr = R.attr.colorBackgroundFloating)
        }
    }
}
