/*
 * Wraps one quizzes-list request, with its page, limit and query fixed at construction, as a
 * suspend function over a coroutine scope.
 */
package unnamed

import com.melnevex.garvato.flow.quiz.repository.QuizRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class QuizzesListLambda(
        private val repository: QuizRepositoryImpl,
        private val page: Int,
        private val limit: Int,
        private val query: String
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        repository.service.getQuizzesList(page, limit, query)
}
