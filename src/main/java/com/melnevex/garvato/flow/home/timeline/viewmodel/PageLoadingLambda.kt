/*
 * Posts the PageLoading state to the view model's timeline UI state when invoked.
 */
package com.melnevex.garvato.flow.home.timeline.viewmodel

import com.melnevex.garvato.flow.home.timeline.viewmodel.TimelineListViewModel.TimelineUiState

class PageLoadingLambda(private val viewModel: TimelineListViewModel) {

    suspend operator fun invoke() {
        viewModel.uiState.postValue(TimelineUiState.PageLoading)
    }

}
