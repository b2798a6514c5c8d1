/*
 * Implements the article repository by handing each call straight to the shared UserContext.
 * Article lists and category titles come from its V2 methods, and nothing is mapped, cached or
 * checked on the way.
 */
package com.melnevex.garvato.flow.home.data

import com.melnevex.garvato.flow.article.model.ArticleCategoryTitleModel
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.data.request.ArticleListRequest
import com.melnevex.garvato.flow.home.data.service.ArticleRepository
import com.melnevex.garvato.services.UserContext

class ArticleRepositoryImpl constructor(private val userContext: UserContext) :
    ArticleRepository {

    override suspend fun getArticles(request: ArticleListRequest): List<ArticleModel> {
        // The request object is passed on unchanged, so getArticlesV2 reads every one of its
        // fields.
        return userContext.getArticlesV2(request)
    }

    override suspend fun getArticlesCategoryTitle(
        page: Int,
        length: Int,
    ): List<ArticleCategoryTitleModel> {
        return userContext.getArticlesCategoryTitleV2(page, length)
    }

}
