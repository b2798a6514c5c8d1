/*
 * Holds a referral view model; test suspends while calling its fetchMyProgress.
 */
package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel

class FetchMyProgressCoroutine(val viewModel: MainReferralViewModel) {

    suspend fun test() {
        viewModel.fetchMyProgress()
    }

}
