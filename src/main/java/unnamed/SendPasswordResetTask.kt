/*
 * Sends a forgot-password request built from the app's API key and the email. It posts
 * ResultLoading to changePasswordResult before the use case runs and posts the use case's result
 * once it returns.
 */
package unnamed

import com.melnevex.garvato.flow.login.viewmodel.ForgotPasswordViewModel
import com.melnevex.garvato.models.request.ForgotPasswordRequest
import com.melnevex.garvato.services.AppContext
import com.melnevex.garvato.utils.ResultLoading

open class SendPasswordResetTask(
    @JvmField val context: AppContext,
    @JvmField val email: String,
    @JvmField val model: ForgotPasswordViewModel
) {

    suspend fun run() {
        val request = ForgotPasswordRequest(context.melnevexApiKey, email)
        model.changePasswordResult.postValue(ResultLoading)
        val result = model.sendRequestToChangePasswordUseCase.execute(request)
        model.changePasswordResult.postValue(result)
    }
}
