/*
 * Forwards a ResultResponse to the OTP activity: type 0 goes to otpResponseData, any other type to
 * verifyOtpResponse.
 */
package unnamed

import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.userprofile.verifyuser.view.VerifyPhoneNumberOtpActivity

class VerifyOtpResponseHandler(val activity: VerifyPhoneNumberOtpActivity, val type: Int) : Function1<ResultResponse<*>, Unit> {
  override fun invoke(res: ResultResponse<*>) {
    when (type) {
      0 -> activity.otpResponseData(res)
      else -> activity.verifyOtpResponse(res)
    }
  }
}
