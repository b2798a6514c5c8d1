/*
 * Fetches completed questions by forwarding length, page, userId and isOwner, in that order, to
 * QuestionsRepository.getCompletedQuestions. Unlike the waiting and expired use cases, it adds no
 * status string.
 */
package com.melnevex.garvato.flow.horobox.domain.qa

import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.flow.horobox.repository.QuestionsRepository
import com.melnevex.garvato.utils.Result

class GetCompletedQuestionsUseCaseImpl(
    private val questionsRepo: QuestionsRepository
) : GetCompletedQuestionsUseCase {

    override suspend fun execute(
        length: Int,
        page: Int,
        userId: Int,
        isOwner: Boolean
    ): Result<List<QuestionStatusModel>> {
        return questionsRepo.getCompletedQuestions(length, page, userId, isOwner)
    }
}
