/*
 * Receives quiz info for one post, stores it on a copy of that post's entry in the view model's
 * post list, and posts the whole list as Success.
 */
package com.melnevex.garvato.flow.home.timeline.viewmodel

import com.melnevex.garvato.models.data.PostQuiz
import com.melnevex.garvato.models.data.PostQuizInfoResultData
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.flow.FlowCollector

class QuizInfoCollector(
    private val viewModel: TimelineListViewModel,
    private val postId: String
) : FlowCollector<PostQuizInfoResultData> {

    override suspend fun emit(value: PostQuizInfoResultData) {
        val result = value.result
        if (result is ResultSuccess) {
            val quizModel = result.item
            val tempList = viewModel.postUiList
            val index = tempList.indexOfFirst { it.item.id == postId }
            if (index != -1) {
                // tempList is postUiList itself, so writing the copy back changes the shared list,
                // while the old entry object stays unmodified.
                val postUiModel = tempList[index].deepCopy()
                if (postUiModel is PostQuiz) {
                    postUiModel.quizInfoModel = quizModel
                    tempList[index] = postUiModel
                }
            }
            // Success is posted even when no post matches postId or the entry is not a quiz.
            viewModel.uiState.postValue(TimelineListViewModel.TimelineUiState.Success(tempList.toMutableList()))
        }
    }
}
