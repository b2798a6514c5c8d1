/*
 * Declares how to fetch one page of quiz summaries, with an optional text filter, wrapped in a
 * Result.
 */
package com.melnevex.garvato.flow.quiz.domain

import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.utils.Result

interface FetchQuizListUseCase {

    suspend fun execute(page: Int, length: Int, filter: String?): Result<List<QuizInfoModel>>

}
