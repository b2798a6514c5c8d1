/*
 * Suspending wrapper that fetches quiz info from the timeline repository, always passing zero, and
 * returns it.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepositoryImpl

class QuizInfoContinuation(private val repository: TimelineRepositoryImpl) {

    suspend fun invoke(): Any? {
        return repository.getQuizInfo(0)
    }
}
