/*
 * Implements AnswersRepository by delegating to AnswersService on the IO dispatcher.
 */
package com.melnevex.garvato.flow.horobox.repository

import com.melnevex.garvato.api.qa.AnswersService
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnswersRepositoryImpl(val answersService: AnswersService) : AnswersRepository {

    /**
     * The service call runs inside runCatchingOnResult, so its outcome comes back as a Result
     * value.
     */
    override suspend fun checkPriorityQueue(questionId: Int): Result<Unit> = withContext(Dispatchers.IO) {
        return@withContext runCatchingOnResult {
            answersService.checkPriorityQueue(questionId)
        }
    }

}
