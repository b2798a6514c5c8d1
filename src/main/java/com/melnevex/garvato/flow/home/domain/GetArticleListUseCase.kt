/*
 * Use case that fetches articles for a complete ArticleListRequest by passing it to the
 * repository, and logs the calling thread first.
 */
package com.melnevex.garvato.flow.home.domain

import android.util.Log
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.data.request.ArticleListRequest
import com.melnevex.garvato.flow.home.data.service.ArticleRepository
import com.melnevex.garvato.flow.search.base.UseCase

class GetArticleListUseCase constructor(private val articleRepository: ArticleRepository) :
    UseCase<ArticleListRequest, List<ArticleModel>> {

    override suspend fun execute(params: ArticleListRequest): List<ArticleModel> {
        // Logs which thread runs execute. There is no withContext here, so that thread is
        // whichever one the caller's dispatcher supplies.
        Log.d("threadPond", "execute: ${Thread.currentThread()}")
        return articleRepository.getArticles(params)
    }
}
