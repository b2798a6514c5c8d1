/*
 * Verifies an OTP for a phone number and publishes each stage to the view model: Loading first,
 * then Success with the use case's response.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.extension.error
import com.melnevex.garvato.flow.userprofile.data.model.request.OtpRequest
import com.melnevex.garvato.flow.userprofile.verifyuser.view.viewmodel.VerifyOtpViewModel

class VerifyOtpLambda(viewModel: VerifyOtpViewModel, phoneNumber: String, otpCode: String) {

    private val viewModel = viewModel

    private val phoneNumber = phoneNumber

    private val otpCode = otpCode

    suspend operator fun invoke() {
        try {
            viewModel.verifyOtpResponse.value = ResultResponse.Loading()
            val response = viewModel.verifyOtpUseCase.execute(OtpRequest(phoneNumber, otpCode))
            viewModel.verifyOtpResponse.value = ResultResponse.Success(response)
        } catch (ex: Throwable) {
            viewModel.verifyOtpResponse.value = ResultResponse.Error(ex.error())
        }
    }

}
