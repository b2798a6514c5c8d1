/*
 * Reloads the timeline after refreshing blocked users, sending forceRefresh as the request's
 * noCache flag, and posts the filtered result or an Error state.
 */
package com.melnevex.garvato.flow.home.timeline.viewmodel

import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class RefreshTimelineLambda(
    private val viewModel: TimelineListViewModel,
    private val forceRefresh: Boolean
) {
    suspend operator fun invoke() {
        viewModel.uiState.postValue(TimelineListViewModel.TimelineUiState.PageLoading)
        viewModel.blockedUserIds.clear()
        // The await makes the blocked-user fetch finish before the feed request and filterPosts
        // run.
        viewModel.fetchBlockedUsersAsync().await()
        val sendPageMode = viewModel.pageMode
        val request = viewModel.timelineListRequest.copy(noCache = forceRefresh)
        // The user id is left at its default value
        viewModel.getFeedListUseCase.execute(padeMode = sendPageMode, timelineListRequest = request).let {
            if (it is ResultSuccess) {
                viewModel.handleFetchPostListResult(viewModel.filterPosts(it.item ?: emptyList()))
            }
            if (it is ResultFailed) {
                // A failed refresh shows the full Error state with the failure.
                viewModel.uiState.postValue(TimelineListViewModel.TimelineUiState.Error(it.failed))
            }
        }
    }
}
