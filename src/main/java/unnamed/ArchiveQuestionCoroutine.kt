/*
 * Calls the questions service to archive a question by id and converts its response into a result.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.horobox.repository.QuestionsRepositoryImpl

suspend fun archiveQuestionCoroutine(repository: QuestionsRepositoryImpl, questionId: Int) =
    repository.questionsService.archiveQuestion(questionId).convertToResult()
