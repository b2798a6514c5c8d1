/*
 * Fetches a profile for the edit-profile view model, stores and publishes it, and sends failures
 * to EditProfileErrorHandler.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.userprofile.viewmodel.EditProfileViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

/** Loads the profile of [userId]; falls back to the signed-in user's own profile when the ids match. */
suspend fun loadUserProfile(viewModel: EditProfileViewModel, userId: Int, currentUserIdFromParent: Int?) {
    // A null parent id never matches, so the use case runs. A match calls getMe and returns
    // without fetching.
    if (currentUserIdFromParent != null && userId == currentUserIdFromParent) {
        viewModel.getMe()
        return
    }

    // Suspends until the use case delivers a result.
    val result = viewModel.getUserProfileUseCase.execute(userId)
    val onFailed = EditProfileErrorHandler(viewModel)

    when (result) {
        is ResultSuccess -> {
            // A successful item is expected to be a UserModel, otherwise the cast throws.
            val user = result.item as UserModel
            viewModel.userModel = user
            // postValue lets this run off the main thread, and observers receive the user later.
            viewModel.userProfileLiveData.postValue(user)

            val loginResponse = GarvaToApplication.getActiveUser()
            // The private profile is requested only when the active user has a private model.
            if (loginResponse.userPrivateModel != null) {
                viewModel.getUserPrivateProfileById(userId)
            }
        }
        is ResultFailed -> onFailed.invoke(result.failed)
        is ResultLoading -> {
        }
    }
}
