/*
 * Turns the outcome of a user support request into a ResultSuccess or a ResultFailed on
 * requestUserSupportResultLiveData.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.viewmodel.WatchAnswerViewModel
import com.melnevex.garvato.flow.login.model.auth.UserSupportModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

// kind 0 handles a loaded model, any other kind handles an error.
internal class UserSupportRequestResultHandler (
    private val viewModel: WatchAnswerViewModel,
    private val kind: Int
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The value has to match kind, a UserSupportModel here and a Throwable otherwise,
                // or the cast throws ClassCastException.
                val model = value as UserSupportModel
                viewModel.requestUserSupportResultLiveData.value = ResultSuccess(model)
            }
            else -> {
                val error = value as Throwable
                viewModel.requestUserSupportResultLiveData.value = ResultFailed(error)
            }
        }
    }
}
