/*
 * Fetches one page of quizzes from QuizService on the IO dispatcher and turns every outcome into a
 * Result, so callers receive failures as values instead of exceptions.
 */
package com.melnevex.garvato.flow.quiz.repository

import com.melnevex.garvato.api.quiz.QuizService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.exception.ApiErrorException
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import kotlinx.coroutines.withContext

class QuizRepositoryImpl(
    private val dispatchers: CoroutineDispatchers,
    val service: QuizService
) : QuizRepository {

    override suspend fun fetchQuizzes(
        page: Int,
        length: Int,
        filter: String?
    ): Result<List<QuizInfoModel>> {
        return try {
            val result = withContext(dispatchers.io) {
                service.getQuizzesList(page, length, filter)
            }

            // An unsuccessful response comes back as a value rather than an exception, so it is
            // wrapped by hand in ResultFailed with an ApiErrorException carrying the response
            // message.
            if (result.isSuccessful) {
                result.convertToResult()
            } else {
                ResultFailed(ApiErrorException(result.message()))
            }
        } catch (exception: Exception) {
            // Any Exception thrown by the service call or by convertToResult is returned as
            // ResultFailed.
            ResultFailed(exception)
        }
    }
}
