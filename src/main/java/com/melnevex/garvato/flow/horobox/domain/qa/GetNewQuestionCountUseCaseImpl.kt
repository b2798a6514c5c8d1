/*
 * Returns a user's new question count by passing the user id to
 * QuestionsRepository.getNewQuestionCount and returning its Result as is.
 */
package com.melnevex.garvato.flow.horobox.domain.qa

import com.melnevex.garvato.flow.horobox.model.qa.QuestionCountModel
import com.melnevex.garvato.flow.horobox.repository.QuestionsRepository
import com.melnevex.garvato.utils.Result

class GetNewQuestionCountUseCaseImpl(
    private val questionsRepository: QuestionsRepository
) : GetNewQuestionCountUseCase {

    override suspend fun execute(userId: Int): Result<QuestionCountModel> {
        return questionsRepository.getNewQuestionCount(userId)
    }
}
