/*
 * Function object that turns an already inflated view into a FragmentReferralHistoryBinding by
 * passing it to the binding's bind.
 */
package unnamed

import android.view.View

import com.melnevex.garvato.databinding.FragmentReferralHistoryBinding

class FragmentReferralHistoryBindingFunction : Function1<View, FragmentReferralHistoryBinding> {

    override fun invoke(view: View): FragmentReferralHistoryBinding {
        return FragmentReferralHistoryBinding.bind(view)
    }
}
