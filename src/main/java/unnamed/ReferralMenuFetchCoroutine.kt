/*
 * Runs the referral-menu use case and posts the result through postValue, which works off the main
 * thread.
 */
package unnamed

import com.melnevex.garvato.flow.home.viewmodel.MainActivityViewModel

suspend fun MainActivityViewModel.fetchReferralMenu() {
    val data = fetchReferralMenuConfigUseCase.execute()
    referralMenuLiveData.postValue(data)
}
