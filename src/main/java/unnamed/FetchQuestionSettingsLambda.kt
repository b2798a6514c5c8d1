/*
 * Requests question settings from the repository's service and wraps the response through
 * convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.horobox.repository.QuestionsRepositoryImpl

internal suspend fun fetchQuestionSettingsLambda(repository: QuestionsRepositoryImpl) = convertToResult(repository.questionsService.getQuestionSettings())
