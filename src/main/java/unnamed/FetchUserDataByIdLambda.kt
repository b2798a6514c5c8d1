package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel

// Loads the data of the given user through the view model's use case.
class FetchUserDataByIdLambda(
    private val userId: Int,
    private val viewModel: UserProfileViewModel
) : suspend () -> Any? {

    /**
     * Returns the use case result for userId unchanged, typed only as Any?.
     */
    override suspend fun invoke(): Any? =
        viewModel.fetchUserProfileUseCase.execute(userId)
}
