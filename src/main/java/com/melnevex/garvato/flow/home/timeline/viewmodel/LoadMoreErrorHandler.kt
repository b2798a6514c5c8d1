/*
 * Handles an exception thrown by the load-more coroutine. It removes the TimelineLoadMore
 * placeholder from postUiList, appends TimelineLoadMoreError and posts PageLoadMore with a copy of
 * the list. This is the same end state that the ResultFailed branch of loadMoreItems reaches.
 */
package com.melnevex.garvato.flow.home.timeline.viewmodel

import com.melnevex.garvato.models.data.TimelineLoadMoreError
import com.melnevex.garvato.models.data.TimelineLoadMore
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

internal class LoadMoreErrorHandler(private val viewModel: TimelineListViewModel) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    /**
     * Handles exception on Coroutine
     */
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // remove drops only the first equal element and does nothing if the placeholder is already
        // gone.
        viewModel.postUiList.remove(TimelineLoadMore)
        viewModel.uiState.postValue(
            TimelineListViewModel.TimelineUiState.PageLoadMore(
                viewModel
                    .postUiList
                    .apply { add(TimelineLoadMoreError) }
                    .toMutableList()
            )
        )
    }
}
