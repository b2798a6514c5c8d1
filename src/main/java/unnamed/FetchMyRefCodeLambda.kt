/*
 * Wraps the view model's referral code fetch as a passable suspending call.
 */
package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel

class FetchMyRefCodeLambda(val viewModel: MainReferralViewModel)
{
    suspend operator fun invoke(): Unit
    {
        viewModel.fetchMyRefCode()
    }
}
