/*
 * Signs the user in with a token model and a session key, and publishes the outcome on the view
 * model. If the sign-in succeeds, it schedules a periodic access-token refresh. Device details are
 * gathered first because the sign-in use case takes them as an input next to the token and the
 * session key.
 */
package unnamed

import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.WorkManager
import com.melnevex.garvato.base.worker.RefreshAccessTokenWorker
import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.flow.login.model.support.DeviceDetailBody
import com.melnevex.garvato.flow.login.viewmodel.LoginViewModel
import com.melnevex.garvato.models.data.LoginResultData
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AuthLoginCoroutine(
    val viewModel: LoginViewModel,
    val tokenModel: ObTokenModel,
    val sessionKey: String
) {
    suspend operator fun invoke() {
        // Device details are built on the IO dispatcher, then execution returns to the caller's
        // context for the use-case call.
        val deviceDetailBody: DeviceDetailBody = withContext(Dispatchers.IO) {
            loginDeviceDetailLambda(viewModel)()
        }
        val result = viewModel.authWithGarvatoUseCase.execute(
            tokenModel,
            deviceDetailBody,
            sessionKey
        )
        // The result is published before any scheduling, so observers also see failures. Only a
        // success whose item carries a token model goes on to scheduling.
        viewModel._loginResult.value = result
        (result as? ResultSuccess<*>)?.let { resultSuccess ->
            (resultSuccess.item as LoginResultData?)?.let { loginResultData ->
                loginResultData.melnevexTokenModel?.let { melnevexTokenModel ->
                    val axPeriodRequest = RefreshAccessTokenWorker.createPeriodicWorkRequest(melnevexTokenModel)
                    // The work has a fixed unique name and the KEEP policy. If a refresh job is
                    // already queued, the new request is dropped and the existing job keeps its
                    // original token model, so repeated sign-ins leave one periodic job.
                    WorkManager.getInstance(viewModel.context).enqueueUniquePeriodicWork(
                        "RefreshAccessTokenWorker",
                        ExistingPeriodicWorkPolicy.KEEP,
                        axPeriodRequest
                    )
                }
            }
        }
    }
}
