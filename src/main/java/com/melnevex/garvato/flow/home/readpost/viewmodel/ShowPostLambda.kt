/*
 * Runs the view model's showPostUseCase for a post id and writes each UI state straight into its
 * _commonReadPostUiState: first the Lottie loading state, then a return to the feed or an error.
 */
package com.melnevex.garvato.flow.home.readpost.viewmodel

import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

val showPost: suspend (ReadPostViewModel, String) -> Unit = { viewModel, url ->
  viewModel._commonReadPostUiState.value = ReadPostViewModel.CommonReadPostUiState.ShowLottieLoadingState
  val showPostResponse = viewModel.showPostUseCase.execute(postId = url)
  when (val result = showPostResponse.result) {
    is ResultSuccess -> {
      // Success leads to ReturnToFeedState(true), as in hidePost. A ResultLoading outcome leaves
      // the loading state showing.
      viewModel._commonReadPostUiState.value =
        ReadPostViewModel.CommonReadPostUiState.ReturnToFeedState(true)
    }
    is ResultFailed -> {
      viewModel._commonReadPostUiState.value =
        ReadPostViewModel.CommonReadPostUiState.ErrorState(throwable = result.failed)
    }
    is ResultLoading -> {}
  }
}
