/*
 * Contract that returns a flow of quiz info tied to a post id.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.models.data.PostQuizInfoResultData
import kotlinx.coroutines.flow.Flow

interface GetPostQuizInfoUseCase {
    suspend fun execute(quizId: Int, postId: String): Flow<PostQuizInfoResultData>
}
