/*
 * Hides a post by id through the view model's hidePostUseCase and writes each UI state straight
 * into its _commonReadPostUiState: first the Lottie loading state, then a return to the feed or an
 * error.
 */
package com.melnevex.garvato.flow.home.readpost.viewmodel

import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

val hidePost: suspend (ReadPostViewModel, String) -> Unit = { viewModel, url ->
  viewModel._commonReadPostUiState.value = ReadPostViewModel.CommonReadPostUiState.ShowLottieLoadingState
  val hidePostResponse = viewModel.hidePostUseCase.execute(postId = url)
  when (val result = hidePostResponse.result) {
    is ResultSuccess -> {
      viewModel._commonReadPostUiState.value =
        ReadPostViewModel.CommonReadPostUiState.ReturnToFeedState(true)
    }
    is ResultFailed -> {
      // A ResultLoading outcome changes nothing, so the loading state stays shown.
      viewModel._commonReadPostUiState.value =
        ReadPostViewModel.CommonReadPostUiState.ErrorState(throwable = result.failed)
    }
    is ResultLoading -> {}
  }
}
