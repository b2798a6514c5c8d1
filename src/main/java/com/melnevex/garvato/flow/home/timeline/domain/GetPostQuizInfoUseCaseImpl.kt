/*
 * Fetches quiz info for a post as a cold flow with a single value, so the repository call runs
 * only when the flow is collected.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepository
import com.melnevex.garvato.models.data.PostQuizInfoResultData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetPostQuizInfoUseCaseImpl(private val repos: TimelineRepository) : GetPostQuizInfoUseCase {
    override suspend fun execute(quizId: Int, postId: String): Flow<PostQuizInfoResultData> {
        return flow {
            // Pairing postId with the result lets collectors tell which post the quiz info belongs
            // to.
            emit(PostQuizInfoResultData(postId, repos.getQuizInfo(quizId)))
        }
    }
}
