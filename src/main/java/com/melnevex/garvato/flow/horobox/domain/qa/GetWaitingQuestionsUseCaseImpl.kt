/*
 * Loads waiting questions by forwarding the caller's paging, user and owner arguments to
 * QuestionsRepository.getWaitingQuestions with a fixed status string.
 */
package com.melnevex.garvato.flow.horobox.domain.qa

import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.flow.horobox.repository.QuestionsRepository
import com.melnevex.garvato.utils.Result

class GetWaitingQuestionsUseCaseImpl(
    private val questionsRepo: QuestionsRepository
) : GetWaitingQuestionsUseCase {

    override suspend fun execute(
        length: Int,
        page: Int,
        userId: Int,
        isOwner: Boolean
    ): Result<List<QuestionStatusModel>> {
        // The status string "waiting" sits between userId and isOwner.
        // GetExpiredQuestionsUseCaseImpl makes the same call with "expired" in that position.
        return questionsRepo.getWaitingQuestions(length, page, userId, "waiting", isOwner)
    }
}
