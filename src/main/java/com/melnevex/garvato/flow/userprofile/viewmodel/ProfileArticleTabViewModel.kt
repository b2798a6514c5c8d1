/*
 * Pages through a user's articles ten at a time. Each call posts Loading and then the page as a
 * Success on a single event stream. currentPage advances only when a full page arrives, so the
 * next call asks for the following page. A shorter page is posted without advancing, and
 * resetCurrentPage restarts from page 0.
 */
package com.melnevex.garvato.flow.userprofile.viewmodel

import androidx.lifecycle.LiveData
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.extension.SingleLiveEvent
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.userprofile.domain.FetchUserArticlesUseCase
import com.melnevex.garvato.models.request.UserServiceRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.getItemOrNull
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class ProfileArticleTabViewModel(
    val fetchUserArticlesUseCase: FetchUserArticlesUseCase
) : ScopedViewModel() {
    var currentPage = 0
        private set
    val loadLength = 10

    internal val _articlesResponse = SingleLiveEvent<Result<List<ArticleModel>>>()
    val articlesResponse: LiveData<Result<List<ArticleModel>>>
        get() = _articlesResponse

    fun fetchUserArticles(userId: Int) {
        launch {
            _articlesResponse.postValue(ResultLoading)
            // A failed or empty result becomes an empty list, so an error reaches the observer as
            // an empty Success.
            val articles: List<ArticleModel> = if (!isActive) return@launch else fetchUserArticlesUseCase.execute(UserServiceRequest(userId, page = currentPage, length = loadLength)).getItemOrNull() ?: emptyList()
            // For example, at page 0 a page of 7 keeps currentPage at 0, while a page of 10 moves
            // it to 1.
            if (articles.size < loadLength) {
                _articlesResponse.postValue(ResultSuccess(articles))
            } else {
                currentPage += 1
                _articlesResponse.postValue(ResultSuccess(articles))
            }
        }
    }

    fun resetCurrentPage() {
        currentPage = 0
    }
}
