/*
 * Calls the answers service's priority-queue check for the given priority and turns the response
 * into the app's result type.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.horobox.repository.AnswersRepositoryImpl

class PriorityQueueCheckLambda(
    val repository: AnswersRepositoryImpl,
    val priority: Int
) {
    suspend operator fun invoke() =
        repository.answersService.checkPriorityQueue(priority).convertToResult()
}
