/*
 * Use case that loads one page of article category titles by unpacking the request object into the
 * page and length arguments the repository expects.
 */
package com.melnevex.garvato.flow.home.domain

import com.melnevex.garvato.flow.article.model.ArticleCategoryTitleModel
import com.melnevex.garvato.flow.home.data.request.ArticleCategoryTitleRequest
import com.melnevex.garvato.flow.home.data.service.ArticleRepository
import com.melnevex.garvato.flow.search.base.UseCase

class GetArticleCategoryTitleUseCase constructor(
    private val articleRepository: ArticleRepository,
) : UseCase<ArticleCategoryTitleRequest, List<ArticleCategoryTitleModel>> {
    override suspend fun execute(params: ArticleCategoryTitleRequest): List<ArticleCategoryTitleModel> {
        // Values are not checked here, so a request with page 1 and length 20 becomes
        // getArticlesCategoryTitle(1, 20).
        return articleRepository.getArticlesCategoryTitle(params.page, params.length)
    }
}
