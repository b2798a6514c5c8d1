/*
 * Posts a loading state to the view model's block-user response, runs the block use case for the
 * given id through handleException, then posts the outcome.
 */
package unnamed

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.userprofile.viewmodel.UserProfileViewModel
import com.melnevex.garvato.utils.ResultLoading

suspend fun loadUserProfileCoroutine(variableId: Int, viewModel: UserProfileViewModel) {
    viewModel._blockUserResponse.postValue(ResultLoading)
    val result = handleException { viewModel.blockUserUseCase.execute(variableId) }
    viewModel._blockUserResponse.postValue(result)
}
