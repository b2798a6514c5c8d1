/*
 * Loads a user's profile into the view model. It posts a loading state, runs the fetch for userId
 * through handleException, posts the resulting Result, and on success also posts the user model as
 * about-me data.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class UserProfileLoadLambda(
    private val userId: Int,
    private val viewModel: UserProfileViewModel
) {
    suspend fun invoke() {
        viewModel._userDataResponse.postValue(ResultLoading)
        val result = handleException { FetchUserDataByIdLambda(userId, viewModel)() as Result<UserModel> }
        viewModel._userDataResponse.postValue(result)
        // On failure only _userDataResponse changes, and _aboutMeData keeps its previous value.
        if (result is ResultSuccess) {
            viewModel._aboutMeData.postValue(result.item)
        }
    }
}
