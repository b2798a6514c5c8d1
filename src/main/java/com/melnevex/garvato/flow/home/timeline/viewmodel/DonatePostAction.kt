/*
 * Sends a donation of amount for one post. On success it raises that post's local donation counter
 * and shows the thank-you state with the list. On failure it posts the error state. Unlike
 * deletion, no loading state is posted first.
 */
package com.melnevex.garvato.flow.home.timeline.viewmodel

import com.melnevex.garvato.flow.home.timeline.viewmodel.TimelineListViewModel.TimelineUiState
import com.melnevex.garvato.models.data.BasePostUiModel
import com.melnevex.garvato.models.request.TimelineDonateRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class DonatePostAction(
    private val amount: Int,
    private val viewModel: TimelineListViewModel,
    private val postId: String
) {

    suspend operator fun invoke() {
        val result: Result<Unit> =
            viewModel.donatePostUseCase.execute(TimelineDonateRequest(postId, amount))
        if (result is ResultSuccess) {
            val index = viewModel.postUiList.indexOfFirst { it.item.id == postId }
            if (index != -1) {
                // The safe cast skips the counter update if the element is not a BasePostUiModel.
                // The counter rises by one per donation whatever the amount, so 4 becomes 5 for an
                // amount of 50.
                val postToUpdate: BasePostUiModel? = viewModel.postUiList[index].deepCopy() as? BasePostUiModel
                if (postToUpdate != null) {
                    postToUpdate.item.info.donateTotal++
                    viewModel.postUiList[index] = postToUpdate
                }
            }
            viewModel.uiState.postValue(
                TimelineUiState.ShowThankYouDialog(
                    viewModel.postUiList.toMutableList()
                )
            )
        }
        if (result is ResultFailed) {
            val exception: Throwable = result.failed
            viewModel.uiState.postValue(TimelineUiState.ShowGarvatoController(exception))
        }
    }

}
