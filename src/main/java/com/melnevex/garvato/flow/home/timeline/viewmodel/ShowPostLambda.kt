/*
 * Sets a post back to ACTIVE through the show use case, updates its entry in the view model's list
 * and posts that list as Success. If the use case fails, the view model posts
 * ShowGarvatoController with the failure.
 */
package com.melnevex.garvato.flow.home.timeline.viewmodel

import com.melnevex.garvato.flow.home.model.PostStatus
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class ShowPostLambda(
    private val viewModel: TimelineListViewModel,
    private val postId: String
) {

    suspend operator fun invoke() {
        viewModel.uiState.postValue(TimelineListViewModel.TimelineUiState.LottieLoading(isShow = true))
        // Loading stays visible until Success or ShowGarvatoController replaces it.
        when (val result = viewModel.showPostUseCase.execute(postId).result) {
            is ResultSuccess -> {
                viewModel.uiState.postValue(TimelineListViewModel.TimelineUiState.LottieLoading(isShow = true))
                // The list returned by updateElementShowOrHidePost is what gets posted; the hide
                // path uses the same call with HIDDEN.
                val postList = viewModel.updateElementShowOrHidePost(postId, PostStatus.ACTIVE)
                viewModel.uiState.postValue(TimelineListViewModel.TimelineUiState.Success(postList))
            }
            is ResultFailed -> {
                viewModel.uiState.postValue(TimelineListViewModel.TimelineUiState.ShowGarvatoController(result.failed))
            }
            is ResultLoading -> {}
        }
    }
}
