/*
 * Suspending helper that looks up the referral apply period in days for a code and forwards it to
 * the view model's dialog LiveData.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.widget.viewmodel.WidgetViewModel

// Fetch Referral Days
suspend fun FetchReferralDaysCoroutine(mViewModel: WidgetViewModel, mApplyReferralCode: String) {
            val days = mViewModel.fetchReferralApplyPeriodDaysUseCase.execute(mApplyReferralCode)
            // A null result posts nothing, so the dialog is not triggered.
            if (days != null) {
                mViewModel._showDialogApplyReferralCodeLaterLiveData.postValue(days)
            }
}
