/*
 * Deletes a question by id through the questions service and converts the response with
 * convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.horobox.repository.QuestionsRepositoryImpl

suspend fun DeleteQuestionCoroutine(
    repository: QuestionsRepositoryImpl,
    questionId: Int
) = repository.questionsService.deleteQuestion(questionId).convertToResult()
