package unnamed

import com.melnevex.garvato.flow.quiz.repository.QuizRepositoryImpl

/**
 * Continuation of [QuizRepositoryImpl.fetchQuizzes]; re-enters it with placeholder arguments.
 */
class QuizFetchContinuation(private val repository: QuizRepositoryImpl) {
    suspend fun invokeSuspend(): Any? {
        // Fixed zeros and null are passed, not the suspended caller's arguments.
        return repository.fetchQuizzes(0, 0, null)
    }
}
