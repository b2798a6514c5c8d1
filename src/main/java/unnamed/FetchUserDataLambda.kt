package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel

/**
 * Suspend lambda that runs the view model's fetch-my-user-data use case and returns its result.
 */
class FetchUserDataLambda(
    private val viewModel: UserProfileViewModel
) : suspend () -> Any? {
    /**
     * The use case result is returned as is, without unwrapping.
     */
    override suspend fun invoke(): Any? = viewModel.fetchMyUserDataUseCase.execute()
}
