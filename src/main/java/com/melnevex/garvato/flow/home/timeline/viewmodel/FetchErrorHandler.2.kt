package com.melnevex.garvato.flow.home.timeline.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class FetchErrorHandler(private val viewModel: TimelineListViewModel) {
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        // The collector is ignored; any upstream error becomes an Error state.
        viewModel.uiState.postValue(TimelineListViewModel.TimelineUiState.Error(error))
    }
}
