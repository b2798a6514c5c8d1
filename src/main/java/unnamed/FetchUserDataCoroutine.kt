/*
 * Loads a user's profile by id by delegating to the view model's use case.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel

suspend operator fun UserProfileViewModel.invoke(userId: String) =
        fetchUserProfileUseCase.execute(userId)
