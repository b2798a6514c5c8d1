/*
 * Publishes the login view model's reactivate result, which each run sets to Loading first and
 * then to exactly one final value.
 */
package unnamed

import com.melnevex.garvato.flow.login.model.auth.UserStatus
import com.melnevex.garvato.flow.login.viewmodel.LoginViewModel
import com.melnevex.garvato.models.data.UserMeData
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Only a disabled account needs the extra request; every other case succeeds at once.
class LoginUserStatusLambda(
    private val viewModel: LoginViewModel,
    private val userData: UserMeData?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // A null userData or a null status also ends as Success(Unit), so every path replaces
        // Loading.
        viewModel._reactivateResult.value = ResultLoading

        if (userData == null) {
            viewModel._reactivateResult.value = ResultSuccess(Unit)
            return
        }

        userData.userModel.status?.let {
            when (it) {
                UserStatus.DISABLED -> {
                    // withContext returns to the caller's context, so the use case's result is
                    // assigned to the LiveData-style value off the IO thread.
                    val result =
                        withContext(Dispatchers.IO) {
                            viewModel.reactivateAccountUseCase.execute()
                        }
                    viewModel._reactivateResult.value = result
                }
                else -> {
                    viewModel._reactivateResult.value = ResultSuccess(Unit)
                }
            }
        }
                ?: run {
                    viewModel._reactivateResult.value = ResultSuccess(Unit)
                }
    }
}
