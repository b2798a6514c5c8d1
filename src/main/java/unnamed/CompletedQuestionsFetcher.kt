/*
 * Fetches one page of completed questions from the repository's question service, using the stored
 * paging, category and answered filter, and converts the response into a Result.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.horobox.repository.QuestionsRepositoryImpl
import com.melnevex.garvato.utils.Result

class CompletedQuestionsFetcher(
    val repository: QuestionsRepositoryImpl,
    val page: Int,
    val pageSize: Int,
    val categoryId: Int,
    val answered: Boolean?,
) {

    suspend fun fetch(): Result<*> {
        val response = repository.questionsService.getCompletedQuestions(
            page,
            pageSize,
            categoryId,
            answered,
        )
        return response.convertToResult()
    }
}
