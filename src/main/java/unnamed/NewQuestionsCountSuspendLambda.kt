/*
 * Suspend function object that fetches the new-question count for id through the repository's
 * service and maps the response with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.horobox.repository.QuestionsRepositoryImpl
import kotlinx.coroutines.CoroutineScope

class NewQuestionsCountSuspendLambda(
  val repository: QuestionsRepositoryImpl,
  val id: Int
) : suspend (CoroutineScope) -> Any? {

  override suspend fun invoke(scope: CoroutineScope): Any? {
    return repository.questionsService.getNewQuestionsCount(id).convertToResult()
  }
}
