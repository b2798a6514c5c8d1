/*
 * Sends one profile update request through the view model's use case, posting the loading marker
 * to the update live data first and the use case's result after.
 */
package unnamed

import com.melnevex.garvato.flow.userprofile.viewmodel.EditProfileViewModel
import com.melnevex.garvato.models.request.UpdateProfileRequest
import com.melnevex.garvato.utils.ResultLoading

import kotlinx.coroutines.CoroutineScope

class UpdateProfileTask(
    private val viewModel: EditProfileViewModel,
    private val request: UpdateProfileRequest
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel._updateProfileLiveData.postValue(ResultLoading)
        // The single request is wrapped in a one-element list for the use case.
        val result = viewModel.updateProfileUseCase.execute(listOf(request))
        viewModel._updateProfileLiveData.postValue(result)
    }
}
