/*
 * Invoking this suspends on the referral view model's fetchHowToAndTerm and returns once it
 * finishes.
 */
package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel

internal class FetchHowToAndTermSuspend(private val viewModel: MainReferralViewModel) {

    suspend operator fun invoke() {
        viewModel.fetchHowToAndTerm()
    }
}
