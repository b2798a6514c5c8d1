/*
 * Implements the quiz-list fetch by passing page, length and filter directly to the injected
 * QuizRepository.
 */
package com.melnevex.garvato.flow.quiz.domain

import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.flow.quiz.repository.QuizRepository
import com.melnevex.garvato.utils.Result

class FetchQuizListUseCaseImpl(val repository: QuizRepository)
    : FetchQuizListUseCase {

    override suspend fun execute(page: Int, length: Int, filter: String?): Result<List<QuizInfoModel>> {
        // Nothing is checked or mapped here, so the repository's Result, success or failure,
        // reaches the caller unchanged.
        return repository.fetchQuizzes(page, length, filter)
    }
}
