/*
 * Contract for fetching a user's new question count, wrapped in a Result.
 */
package com.melnevex.garvato.flow.horobox.domain.qa

import com.melnevex.garvato.flow.horobox.model.qa.QuestionCountModel
import com.melnevex.garvato.utils.Result

interface GetNewQuestionCountUseCase {

    suspend fun execute(userId: Int): Result<QuestionCountModel>
}
