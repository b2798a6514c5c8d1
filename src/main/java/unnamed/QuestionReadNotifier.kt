/*
 * Tells the questions service that the given question was read, wrapping the response with
 * convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.horobox.repository.QuestionsRepositoryImpl

class QuestionReadNotifier(
    val repository: QuestionsRepositoryImpl,
    val questionId: Int,
) {
    suspend fun run() = convertToResult(repository.questionsService.notifyQuestionRead(questionId))
}
