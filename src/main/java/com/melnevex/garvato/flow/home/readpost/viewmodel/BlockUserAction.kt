/*
 * Blocks a user for ReadPostViewModel by setting the loading state, then return-to-feed with
 * reload on success or an error state carrying the failure.
 */
package com.melnevex.garvato.flow.home.readpost.viewmodel

import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

import kotlinx.coroutines.delay

suspend fun BlockUserAction(model: ReadPostViewModel, userId: Int) {
    model._commonReadPostUiState.value = ReadPostViewModel.CommonReadPostUiState.ShowLottieLoadingState
    // Keeps the loading state on screen for one second before the block request starts.
    delay(1000)
    val result = model.blockUserUserCase.execute(userId)
    if (result is ResultSuccess) {
        model._commonReadPostUiState.value = ReadPostViewModel.CommonReadPostUiState.ReturnToFeedState(true)
    }
    if (result is ResultFailed) {
        model._commonReadPostUiState.value = ReadPostViewModel.CommonReadPostUiState.ErrorState(result.failed)
    }
}
