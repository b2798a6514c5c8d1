/*
 * Extends a question's service timeout by calling QuestionsService directly rather than a
 * repository, then turning the response into a Result with convertToResult.
 */
package com.melnevex.garvato.flow.horobox.domain

import com.melnevex.garvato.api.qa.QuestionsService
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExtendServiceTimeoutUseCaseImpl(
    val questionsService: QuestionsService
) : ExtendServiceTimeoutUseCase {

    /**
     * The service call and its conversion both run on Dispatchers.IO, and withContext suspends the
     * caller until that block yields its Result.
     */
    override suspend fun execute(questionId: Int): Result<Unit> = withContext(Dispatchers.IO) {
        questionsService.extendServiceTimeout(questionId).convertToResult()
    }
}
