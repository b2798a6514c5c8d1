/*
 * Loads a user profile by handle in the view model scope. It posts a loading state, then the
 * wrapped result, and on success also posts the profile item as about-me data.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.launch

fun loadUserProfile(viewModel: UserProfileViewModel, handle: String) {
        viewModel.viewModelScope.launch {
            viewModel._userDataResponse.postValue(ResultLoading)
            val result = handleException { viewModel.fetchUserProfileUseCase.execute(handle) }
            viewModel._userDataResponse.postValue(result)
            // A failed result reaches only the response LiveData.
            if (result is ResultSuccess) {
                viewModel._aboutMeData.postValue(result.item)
            }
        }
    }
