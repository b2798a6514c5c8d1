/*
 * Submits a new post through the create-post view model: it publishes a loading state, then either
 * the use case's result or, when no network is connected, a failure carrying the localized
 * internet-problem message.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.home.createpost.viewmodel.CreatePostViewModel
import com.melnevex.garvato.models.request.CreatePostRequest
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading

internal suspend fun createPostCoroutine(viewModel: CreatePostViewModel, input: CreatePostRequest) {
    viewModel.createPostResponseLiveData.value = ResultLoading

    if (viewModel.networkHelper.isNetworkConnected()) {
        val result = viewModel.createPostUseCase.execute(input)
        viewModel.createPostResponseLiveData.value = result
    } else {
        viewModel.createPostResponseLiveData.value = ResultFailed(
            Throwable(GarvaToApplication.getInstance().applicationContext.resources.getString(R.string.txt_internet_problem))
        )
    }
}
