/*
 * Suspending wrapper that runs the view model's fetchBanner and returns its result.
 */
package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel

suspend fun fetchBannerContinuation(viewModel: MainReferralViewModel) =
    viewModel.fetchBanner()
