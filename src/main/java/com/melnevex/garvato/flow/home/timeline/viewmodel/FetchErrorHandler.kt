package com.melnevex.garvato.flow.home.timeline.viewmodel

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Turns any exception thrown out of the coroutines that use this handler into an Error state.
 */
internal class FetchErrorHandler(private val viewModel: TimelineListViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Handles exception on Coroutine
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        viewModel.uiState.postValue(TimelineListViewModel.TimelineUiState.Error(exception))
    }
}
