/*
 * Exposes view binding for the referral reward list as a function value.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.databinding.FragmentReferralRewardListBinding

val ReferralRewardBinder = fun(view: View): FragmentReferralRewardListBinding {
    return FragmentReferralRewardListBinding.bind(view)
}
