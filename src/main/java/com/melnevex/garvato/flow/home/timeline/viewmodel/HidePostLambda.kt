package com.melnevex.garvato.flow.home.timeline.viewmodel

import com.melnevex.garvato.flow.home.model.PostStatus
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class HidePostLambda(
    private val viewModel: TimelineListViewModel,
    private val postId: String
) {
    suspend operator fun invoke() {
        // The loading state is replaced by Success on success, or by ShowGarvatoController on
        // failure.
        viewModel.uiState.postValue(TimelineListViewModel.TimelineUiState.LottieLoading(isShow = true))
        when (val result = viewModel.hidePostUseCase.execute(postId).result) {
            is ResultSuccess -> {
                val tempList = viewModel.updateElementShowOrHidePost(postId, PostStatus.HIDDEN)
                viewModel.uiState.postValue(TimelineListViewModel.TimelineUiState.Success(tempList))
            }
            is ResultFailed -> {
                // A failed hide shows ShowGarvatoController instead of the Error state.
                viewModel.uiState.postValue(TimelineListViewModel.TimelineUiState.ShowGarvatoController(result.failed))
            }
            is ResultLoading -> {}
        }
    }
}
