/*
 * Attaches a fetched article to one post in the timeline and republishes the list. On each
 * successful result it updates that post in the view model's list and posts the whole list as
 * Success. Failed values cause no state change.
 */
package com.melnevex.garvato.flow.home.timeline.viewmodel

import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.flow.home.timeline.viewmodel.TimelineListViewModel.TimelineUiState
import com.melnevex.garvato.models.data.PostArticle
import com.melnevex.garvato.models.data.PostArticleInfoResultData
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.flow.FlowCollector

class ArticleInfoCollector(
    private val viewModel: TimelineListViewModel,
    private val postId: String
) : FlowCollector<PostArticleInfoResultData> {

    override suspend fun emit(value: PostArticleInfoResultData) {
        val result: Result<ShortArticleModel> = value.result
        if (result is ResultSuccess) {
            val data: ShortArticleModel? = result.item
            // Posts are matched by item id. If no post has postId, the list stays as it is, but
            // Success is still posted below.
            val index = viewModel.postUiList.indexOfFirst { it.item.id == postId }
            if (index != -1) {
                val postToUpdate = viewModel.postUiList[index].deepCopy()
                if (postToUpdate is PostArticle) {
                    postToUpdate.articleByIdModel = data
                    viewModel.postUiList[index] = postToUpdate
                }
            }
            viewModel.uiState.postValue(TimelineUiState.Success(viewModel.postUiList.toMutableList()))
        }
    }

}
