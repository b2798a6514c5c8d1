/*
 * Contract for looking up one question model by its numeric id.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.domain

import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import com.melnevex.garvato.utils.Result

interface GetQuestionByIdUseCase {
  suspend fun execute(questionId: Int): Result<QuestionModel>
}
