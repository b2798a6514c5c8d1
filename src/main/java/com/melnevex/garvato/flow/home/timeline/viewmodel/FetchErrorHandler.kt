/*
 * Turns any uncaught exception from a fetch coroutine into a TimelineUiState.Error posted on the
 * view model's uiState.
 */
package com.melnevex.garvato.flow.home.timeline.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.FlowCollector

internal class FetchErrorHandler(private val viewModel: TimelineListViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Handles exception on Coroutine
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.uiState.postValue(TimelineListViewModel.TimelineUiState.Error(exception))
    }

    /**
     * Posts the same Error state as handleException, for a throwable passed in directly together
     * with a collector argument.
     */
    suspend operator fun invoke(collector: FlowCollector<*>, error: Throwable) {
        viewModel.uiState.postValue(TimelineListViewModel.TimelineUiState.Error(error))
    }
}
