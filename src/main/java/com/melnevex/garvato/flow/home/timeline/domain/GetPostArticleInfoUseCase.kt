/*
 * Looks up article info by id and delivers it as a Flow, tagged with the post id.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.models.data.PostArticleInfoResultData
import kotlinx.coroutines.flow.Flow

interface GetPostArticleInfoUseCase {
    suspend fun execute(articleId: Int, postId: String): Flow<PostArticleInfoResultData>
}
