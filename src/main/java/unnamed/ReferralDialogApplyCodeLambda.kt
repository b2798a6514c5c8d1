/*
 * Posts ResultLoading, then posts the result of the apply-referral-code use case to the same
 * LiveData.
 */
package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.ReferralDialogViewModel
import com.melnevex.garvato.utils.ResultLoading

suspend fun applyReferralCode(viewModel: ReferralDialogViewModel, code: String) {
    // postValue keeps only the latest pending value, so observers may never see ResultLoading if
    // the use case returns quickly.
    viewModel._applyReferralCodeResult.postValue(ResultLoading)
    viewModel._applyReferralCodeResult.postValue(viewModel.applyReferralCodeUseCase.execute(code))
}
