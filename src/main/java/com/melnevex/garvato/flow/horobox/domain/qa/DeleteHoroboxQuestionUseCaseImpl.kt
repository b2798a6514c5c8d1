/*
 * Deletes a question by the same type routing as the archive use case. SERVICE codes call
 * QuestionsRepository.deleteQuestion and OFFER codes call RequestPaymentsRepository.deleteRequest,
 * each with the model's id.
 */
package com.melnevex.garvato.flow.horobox.domain.qa

import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.flow.horobox.repository.QuestionsRepository
import com.melnevex.garvato.flow.requestpayments.repository.RequestPaymentsRepository
import com.melnevex.garvato.services.model.enums.QaType
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed

class DeleteHoroboxQuestionUseCaseImpl(
    private val questionsRepo: QuestionsRepository,
    private val requestPaymentsRepo: RequestPaymentsRepository
) : DeleteHoroboxQuestionUseCase {

    override suspend fun execute(question: QuestionStatusModel): Result<Unit> {
        // Only the two QaType codes reach a repository. Any other type returns
        // ResultFailed("Unknown question type") without touching either repository.
        return when (question.type) {
            QaType.SERVICE.code -> questionsRepo.deleteQuestion(question.id)
            QaType.OFFER.code -> requestPaymentsRepo.deleteRequest(question.id)
            else -> ResultFailed(Exception("Unknown question type"))
        }
    }
}
