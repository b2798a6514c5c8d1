/*
 * Loads one category's articles page by page and posts each load's state (Loading, then Success or
 * Error) to one LiveData. initRequest has to run first. Until it does, refreshPage and loadMore do
 * nothing, and getArticles fails on request!! inside runCatching, which posts an Error. The paging
 * methods only change the page on the shared request and rerun getArticles, so the LiveData holds
 * just the latest page.
 */
package com.melnevex.garvato.flow.home.viewmodel

import com.melnevex.garvato.flow.search.data.model.Error
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.data.request.ArticleListRequest
import com.melnevex.garvato.flow.home.domain.GetArticleListUseCase
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.launch

class ArticleCategoryFragmentViewModel(private val getArticleListUseCase: GetArticleListUseCase) :
    ViewModel() {

    private var request: ArticleListRequest? = null
    val listArticleLiveData = MutableLiveData<ResultResponse<List<ArticleModel>>>()

    fun getListArticleLiveData(): LiveData<ResultResponse<List<ArticleModel>>> {
        return listArticleLiveData
    }

    fun initRequest(categoryId: Int) {
        // Each call replaces the whole request object, which drops any page set earlier by
        // loadMore.
        request = ArticleListRequest(null, categoryId, 0, 20, true, "date")
    }

    fun getArticles() {
        viewModelScope.launch {
            // Loading is posted before every fetch, so each page load goes Loading, then Success
            // or Error.
            listArticleLiveData.postValue(ResultResponse.Loading())
            val result = runCatching { getArticleListUseCase.execute(request!!) }
            if (result.isSuccess) {
                listArticleLiveData.postValue(ResultResponse.Success(result.getOrThrow().toList()))
            } else {
                // Failures carry code 0 and the exception's message, or an empty string when the
                // message is null.
                listArticleLiveData.postValue(ResultResponse.Error(Error(0, result.exceptionOrNull()?.message.orEmpty())))
            }
        }
    }

    fun refreshPage() {
        request?.let {
            it.page = 0
            getArticles()
        }
    }

    fun loadMore(page: Int) {
        request?.let {
            it.page = page
            getArticles()
        }
    }
}
