/*
 * Loads expired questions through the same repository method that serves the waiting list, passing
 * the caller's paging, user and owner arguments through.
 */
package com.melnevex.garvato.flow.horobox.domain.qa

import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.flow.horobox.repository.QuestionsRepository
import com.melnevex.garvato.utils.Result

class GetExpiredQuestionsUseCaseImpl(
    private val questionsRepo: QuestionsRepository
) : GetExpiredQuestionsUseCase {

    override suspend fun execute(
        length: Int,
        page: Int,
        userId: Int,
        isOwner: Boolean
    ): Result<List<QuestionStatusModel>> {
        // The literal "expired" is the only difference from GetWaitingQuestionsUseCaseImpl, which
        // passes "waiting" to this same getWaitingQuestions call.
        return questionsRepo.getWaitingQuestions(length, page, userId, "expired", isOwner)
    }
}
