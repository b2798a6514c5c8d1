/*
 * Applies one property to the ViewFactoryHolder held in ref, chosen by kind: 0 sets the modifier,
 * 1 the density, 2 the update block, and any other kind the layout direction. The node argument is
 * ignored. Only value is read, and it is cast to the type that kind expects, so a mismatched value
 * throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.viewinterop.ViewFactoryHolder

internal class AndroidViewUpdater(
    private val ref: Ref<*>,
    private val kind: Int
)  : Function2<Any?, Any?, Unit> {


    override fun invoke(node: Any?, value: Any?) {
        when (kind) {
            0 -> {
                var holder = (ref as Ref<*>).value as ViewFactoryHolder<View>
                holder.modifier = value as Modifier
            }
            1 -> {
                var holder = (ref as Ref<*>).value as ViewFactoryHolder<View>
                holder.density = value as Density
            }
            2 -> {
                var holder = (ref as Ref<*>).value as ViewFactoryHolder<View>
                holder.updateBlock = value as (View?) -> Unit
            }
            else -> {
                var viewHolder = (ref as Ref<*>).value as ViewFactoryHolder<View>
                // Ltr becomes 0 and Rtl becomes 1, matching View's integer layout direction
                // constants.
                val number = when (value as LayoutDirection) {
                    LayoutDirection.Ltr -> 0
                    LayoutDirection.Rtl -> 1
                }
                viewHolder.setLayoutDirection(number)
            }

        }
    }
}
