/*
 * Declares the one operation that loads a page of quiz summaries, optionally filtered, as a
 * Result.
 */
package com.melnevex.garvato.flow.quiz.repository

import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.utils.Result

interface QuizRepository{
    suspend fun fetchQuizzes(page: Int, length: Int, filter: String?): Result<List<QuizInfoModel>>
}
