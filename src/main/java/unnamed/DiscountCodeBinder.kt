/*
 * A function object that turns an inflated view into its FragmentMyDiscountCodeBinding through the
 * binding's bind method.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.databinding.FragmentMyDiscountCodeBinding

private object DiscountCodeBinder : (View) -> FragmentMyDiscountCodeBinding {
    override fun invoke(view: View): FragmentMyDiscountCodeBinding =
        FragmentMyDiscountCodeBinding.bind(view)
}
