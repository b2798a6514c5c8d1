/*
 * Loads the user profile for the view model. It posts a loading state first, then the result, and
 * on success it also posts the profile data to aboutMeData.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class UserProfileLoader(private val viewModel: UserProfileViewModel) {
    suspend fun load() {
        viewModel.userDataResponse.postValue(ResultLoading)
        // Whatever handleException returns is posted as is; only a ResultSuccess also updates
        // aboutMeData.
        val result = handleException {
            viewModel.userRepo.getUserProfileData()
        }
        viewModel.userDataResponse.postValue(result)
        if (result is ResultSuccess) {
            val data = result.item
            viewModel.aboutMeData.postValue(data)
        }
    }
}
