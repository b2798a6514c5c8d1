/*
 * Deletes a post for ReadPostViewModel, moving its shared UI state from loading to return-to-feed
 * with reload, or to an error carrying the failure.
 */
package com.melnevex.garvato.flow.home.readpost.viewmodel

import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

suspend fun DeletePostAction(model: ReadPostViewModel, postId: String) {
    model._commonReadPostUiState.value = ReadPostViewModel.CommonReadPostUiState.ShowLottieLoadingState
    // The outcome sits in the result field of what the use case returns, and no delay comes first.
    val result = model.deletePostUseCase.execute(postId).result
    if (result is ResultSuccess) {
        model._commonReadPostUiState.value = ReadPostViewModel.CommonReadPostUiState.ReturnToFeedState(true)
    }
    if (result is ResultFailed) {
        model._commonReadPostUiState.value = ReadPostViewModel.CommonReadPostUiState.ErrorState(result.failed)
    }
}
