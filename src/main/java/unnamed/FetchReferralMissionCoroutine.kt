/*
 * Fetches referral mission dialog details and posts the result to the view model's event.
 */
package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.MainReferralViewModel

@Suppress("UNCHECKED_CAST")
internal suspend fun MainReferralViewModel.fetchReferralMission() {
    referralMissionDialogDetailEvent.postValue(fetchReferralMissionDialogDetailUseCase.execute())
}
