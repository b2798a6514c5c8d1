/*
 * Runs the view model's extend-timeout use case for its question id, skipping the call while one
 * is already in flight. It publishes a loading marker first, then clears the in-flight flag before
 * publishing the result.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.viewmodel.WatchAnswerViewModel
import com.melnevex.garvato.utils.ResultLoading

@Suppress("unused")
private suspend fun extendServiceTimeout(viewModel: WatchAnswerViewModel) {
    if (viewModel.isExtendingServiceTimeout) return

    viewModel.isExtendingServiceTimeout = true
    viewModel.extendServiceTimeoutResult.value = ResultLoading
    val result = viewModel.extendServiceTimeoutUseCase.execute(viewModel.questionId)
    viewModel.isExtendingServiceTimeout = false
    viewModel.extendServiceTimeoutResult.value = result
}
