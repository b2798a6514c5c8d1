/*
 * Runs the view model's how-to and terms fetch as a suspending call.
 */
package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel

internal class ReferralViewModelContinuation(val viewModel: MainReferralViewModel) {
    suspend fun loadHowToAndTerm() = viewModel.fetchHowToAndTerm()
}
