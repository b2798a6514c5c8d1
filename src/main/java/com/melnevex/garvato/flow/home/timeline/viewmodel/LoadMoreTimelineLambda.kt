/*
 * Fetches the next page of the timeline and appends it to the view model's shared post list. On
 * failure it replaces the trailing load-more item with an error item.
 */
package com.melnevex.garvato.flow.home.timeline.viewmodel

import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class LoadMoreTimelineLambda(
    private val viewModel: TimelineListViewModel
) {
    suspend operator fun invoke() {
        // Only a profile timeline sends the profile's user id; every other page mode sends 0.
        val userId = if (viewModel.pageMode.isTimelineInProfile()) {
            viewModel.userModel.userId
        } else {
            0
        }
        when (
            val result = viewModel.getFeedListUseCase.execute(userId, viewModel.pageMode, viewModel.timelineListRequest)) {
            is ResultSuccess -> {
                viewModel.removeItemLoadMore()
                val item = result.item
                // A short page ends paging: with a request length of 20, a result of 12 items, an
                // empty list or null sets isNoLoadMore.
                if (item.isNullOrEmpty() || item.size < viewModel.timelineListRequest.length) {
                    viewModel.isNoLoadMore = true
                }
                viewModel.postUiList.addAll(viewModel.mapper.map(viewModel.filterPosts(item ?: emptyList())))
                // A new list is posted, so later appends to postUiList leave an already posted
                // state unchanged.
                viewModel.uiState.postValue(TimelineListViewModel.TimelineUiState.Success(viewModel.postUiList.toMutableList()))
            }
            is ResultFailed -> {
                viewModel.removeItemLoadMore()
                viewModel.uiState.postValue(
                    TimelineListViewModel.TimelineUiState.PageLoadMore(viewModel.addItemLoadMoreError())
                )
            }
            is ResultLoading -> {}
        }
    }
}
