/*
 * Maps an inflated view to its FragmentDailyHoroBinding by calling the binding's bind method.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.databinding.FragmentDailyHoroBinding

object FragmentDailyHoroBindingBinder : (View) -> FragmentDailyHoroBinding {
    override fun invoke(view: View): FragmentDailyHoroBinding = FragmentDailyHoroBinding.bind(view)
}
