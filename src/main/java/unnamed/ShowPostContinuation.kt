/*
 * Calls the repository's showPost with a null argument and returns its result.
 */
package unnamed

import com.melnevex.garvato.flow.home.timeline.repository.TimelineRepositoryImpl

class ShowPostContinuation(private val repository: TimelineRepositoryImpl) {
    suspend operator fun invoke() = repository.showPost(null)
}
