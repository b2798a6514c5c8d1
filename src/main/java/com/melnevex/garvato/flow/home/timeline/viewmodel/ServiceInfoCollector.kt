/*
 * Receives service info for one post, stores it on a copy of that post's entry in the view model's
 * post list, and posts the whole list as Success.
 */
package com.melnevex.garvato.flow.home.timeline.viewmodel

import com.melnevex.garvato.models.data.PostService
import com.melnevex.garvato.models.data.PostServiceInfoResultData
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.flow.FlowCollector

class ServiceInfoCollector(
    private val viewModel: TimelineListViewModel,
    private val postId: String
) : FlowCollector<PostServiceInfoResultData> {

    override suspend fun emit(value: PostServiceInfoResultData) {
        val result = value.result
        if (result is ResultSuccess) {
            val serviceModel = result.item
            val tempList = viewModel.postUiList
            val index = tempList.indexOfFirst {
                it.item.id == postId
            }
            if (index != -1) {
                // tempList is postUiList itself, so assigning the copy back updates the shared
                // list. Entries that are not a PostService are left as they were.
                val postUiModel = tempList[index].deepCopy()
                if (postUiModel is PostService) {
                    postUiModel.serviceModel = serviceModel
                    tempList[index] = postUiModel
                }
            }
            // The list is posted even when postId is absent, so each emission refreshes the UI.
            viewModel.uiState.postValue(TimelineListViewModel.TimelineUiState.Success(tempList.toMutableList()))
        }
    }
}
