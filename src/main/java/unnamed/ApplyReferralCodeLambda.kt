/*
 * Posts a loading marker to the view model's apply-code live data, runs the referral use case with
 * the stored code, and then posts the use case's result to the same live data.
 */
package unnamed

import com.melnevex.garvato.flow.referral.viewmodel.InputReferralViewModel
import com.melnevex.garvato.utils.ResultLoading

class ApplyReferralCodeLambda(
    private val viewModel: InputReferralViewModel,
    private val referralCode: String
) {
    suspend operator fun invoke() {
        viewModel._applyCode.postValue(ResultLoading)
        val result = viewModel.applyReferralCodeUseCase.execute(referralCode)
        viewModel._applyCode.postValue(result)
    }
}
