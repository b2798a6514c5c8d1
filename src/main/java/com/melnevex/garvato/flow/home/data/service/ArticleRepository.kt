/*
 * Declares the article data source behind the home use cases: one suspending call returns a
 * filtered article list, and the other returns a page of category titles.
 */
package com.melnevex.garvato.flow.home.data.service

import com.melnevex.garvato.flow.article.model.ArticleCategoryTitleModel
import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.data.request.ArticleListRequest

interface ArticleRepository {

    suspend fun getArticles(request: ArticleListRequest): List<ArticleModel>

    suspend fun getArticlesCategoryTitle(
        page: Int,
        length: Int,
    ): List<ArticleCategoryTitleModel>

}
