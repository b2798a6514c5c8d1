/*
 * Deletes one post through the view model's use case and shows the outcome in the timeline UI
 * state.
 */
package com.melnevex.garvato.flow.home.timeline.viewmodel

import com.melnevex.garvato.flow.home.timeline.viewmodel.TimelineListViewModel.TimelineUiState
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class DeletePostAction(private val viewModel: TimelineListViewModel, private val postId: String) {

    suspend operator fun invoke() {
        // Loading is posted first. It is replaced by Success or by ShowGarvatoController, depending
        // on the result.
        viewModel.uiState.postValue(TimelineUiState.LottieLoading())
        val result = viewModel.deletePostUseCase.execute(postId).result
        if (result is ResultSuccess) {
            // The post is removed from the local list only after the use case succeeds. A failed
            // delete leaves the list untouched while the error is shown.
            viewModel.removeElementUiModel(postId)
            viewModel.uiState.postValue(TimelineUiState.Success(viewModel.postUiList.toMutableList()))
        }
        if (result is ResultFailed) {
            val exception: Throwable = result.failed
            viewModel.uiState.postValue(TimelineUiState.ShowGarvatoController(exception))
        }
    }

}
