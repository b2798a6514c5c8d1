/*
 * Fetches one page of waiting questions when run in a coroutine, passing the captured page,
 * pageSize, status, keyword and answeredOnly to the questions service in that order, and wraps the
 * response with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.horobox.repository.QuestionsRepositoryImpl
import kotlinx.coroutines.CoroutineScope

internal class WaitingQuestionsFetchLambda(
    private val repository: QuestionsRepositoryImpl,
    private val page: Int,
    private val pageSize: Int,
    private val status: Int,
    private val keyword: String,
    private val answeredOnly: Boolean?
) : suspend (CoroutineScope) -> Any? {
    /**
     * A null answeredOnly is passed on unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Any = (repository.questionsService.getWaitingQuestions(
                                page,
                                pageSize,
                                status,
                                keyword,
                                answeredOnly
                            )).convertToResult()
}
