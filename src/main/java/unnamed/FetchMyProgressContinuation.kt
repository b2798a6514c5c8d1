/*
 * Inline suspending wrapper that only calls the view model's fetchMyProgress.
 */
package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel

suspend inline fun MainReferralViewModel.fetchMyProgressContinuation() {
    fetchMyProgress()
}
