/*
 * Fulfils the question-lookup contract by handing the id to the injected repository and returning
 * its Result unchanged. A missing or failed lookup therefore shows up only in the shape the
 * repository chooses for that Result.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.domain

import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.flow.leftdrawer.notification.repository.NotificationRepository
import com.melnevex.garvato.utils.Result

class GetQuestionByIdUseCaseImpl (
  private val repository: NotificationRepository
): GetQuestionByIdUseCase {
  override suspend fun execute(questionId: Int): Result<QuestionModel> {
    return repository.getQuestionById(questionId)
  }
}
