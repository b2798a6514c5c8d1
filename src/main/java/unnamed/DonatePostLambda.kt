/*
 * Runs the donate use case for the view model's current post and branches on the result: success
 * updates the cached post and signals the view, failure goes to a failure handler, and loading is
 * ignored.
 */
package unnamed

import com.melnevex.garvato.flow.home.readpost.viewmodel.ReadPostViewModel
import com.melnevex.garvato.models.request.TimelineDonateRequest
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.CoroutineScope

/**
 * Donates to the current post; on success bumps its donate total and reports success.
 */
class DonatePostLambda(
    private val viewModel: ReadPostViewModel,
    private val amount: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.donatePostUseCase.execute(
            TimelineDonateRequest(viewModel.currentFeedModel?.id.toString(), amount)
        ).also { result ->
            val onError = ReadPostFailureHandler(viewModel, 0)
            when (result) {
                is ResultSuccess<*> -> {
                    (result.item as Unit)
                    // If the post or its info is absent, this update is skipped, but the success
                    // signal below is still posted.
                    viewModel.currentFeedModel?.let { feed ->
                        feed.info?.let { info ->
                            info.donateTotal = info.donateTotal + 1
                        }
                    }
                    // postValue lets this coroutine hand the value over to LiveData observers on
                    // the main thread.
                    viewModel._donateSuccess.postValue(ResultSuccess<Boolean>(true))
                }
                is ResultFailed -> {
                    onError(result.failed)
                }
                is ResultLoading -> {}
            }
        }
    }
}
