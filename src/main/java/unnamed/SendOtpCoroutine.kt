package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.extension.error
import com.melnevex.garvato.flow.userprofile.verifyuser.view.viewmodel.VerifyOtpViewModel

/**
 * Sets otpResponseData to Loading, then to Success with the use case result, or to Error built
 * from any Throwable the call throws.
 */
internal suspend fun VerifyOtpViewModel.sendOtp(phoneNumber: String) {
    try {
        otpResponseData.value = ResultResponse.Loading()
        val result = sendOtpToPhoneUseCase.execute(phoneNumber)
        otpResponseData.value = ResultResponse.Success(result)
    } catch (throwable: Throwable) {
        otpResponseData.value = ResultResponse.Error(throwable.error())
    }
}
