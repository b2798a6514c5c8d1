/*
 * Marks a question as read by choosing a repository from its type code. SERVICE codes use
 * QuestionsRepository.notifyQuestionRead and OFFER codes use
 * RequestPaymentsRepository.notifyRequestRead, each with the model's id.
 */
package com.melnevex.garvato.flow.horobox.domain.qa

import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.flow.horobox.repository.QuestionsRepository
import com.melnevex.garvato.flow.requestpayments.repository.RequestPaymentsRepository
import com.melnevex.garvato.services.model.enums.QaType
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed

class NotifyQuestionReadUseCaseImpl(
    private val questionsRepo: QuestionsRepository,
    private val requestsRepo: RequestPaymentsRepository
) : NotifyQuestionReadUseCase {

    override suspend fun execute(question: QuestionStatusModel): Result<Unit> {
        // Like the archive and delete use cases, an unmatched type code returns
        // ResultFailed("Unknown question type"), so no repository is called for it.
        return when (question.type) {
            QaType.SERVICE.code -> questionsRepo.notifyQuestionRead(question.id)
            QaType.OFFER.code -> requestsRepo.notifyRequestRead(question.id)
            else -> ResultFailed(Exception("Unknown question type"))
        }
    }
}
