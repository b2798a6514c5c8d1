package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.login.model.auth.UserStatus
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import com.melnevex.garvato.utils.ResultLoading

class UserStatusUpdater(
    val viewModel: UserProfileViewModel,
    val status: UserStatus,
) {

    suspend fun update() {
        // Loading is posted before the request starts.
        viewModel._vacationStatusSettingResponse.postValue(ResultLoading)
        val result = handleException { viewModel.updateUserStatus(status) }
        if (result is ResultSuccess) {
            // Success reports the requested status, not data from the response.
            // The requested status is stored on the view model only in the success branch.
            viewModel.userStatus = status
            viewModel._vacationStatusSettingResponse.postValue(ResultSuccess(status))
        } else if (result is ResultFailed) {
            viewModel._vacationStatusSettingResponse.postValue(result)
        }
    }
}
