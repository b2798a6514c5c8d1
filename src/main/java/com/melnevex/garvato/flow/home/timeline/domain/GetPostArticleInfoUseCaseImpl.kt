/*
 * Wraps the article lookup in a cold flow, so nothing is fetched when execute returns. Each time
 * the flow is collected, getArticleInfo runs again and one item is emitted that pairs the post id
 * with the result.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.models.data.PostArticleInfoResultData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPostArticleInfoUseCaseImpl constructor(val repos: TimelineRepository) :
    GetPostArticleInfoUseCase {

    override suspend fun execute(articleId: Int, postId: String): Flow<PostArticleInfoResultData> {
        return flow {
            val result = repos.getArticleInfo(articleId)
            emit(PostArticleInfoResultData(postId, result))
        }
    }
}
