/*
 * Coroutine body that fetches live widgets through the repository's service from one LiveRequest
 * and returns the response converted to a result.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.live.data.service.LiveRepositoryImpl
import com.melnevex.garvato.models.request.LiveRequest
import kotlinx.coroutines.CoroutineScope

class LiveWidgetsSuspendLambda(
    val repository: LiveRepositoryImpl,
    val request: LiveRequest,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        // Filter and sort are sent as their toString() text, while page, length, desc and
        // isDistinct pass through unchanged.
        val response = repository.service.getLivesWidgets(
            request.filter.toString(),
            request.sort.toString(),
            request.page,
            request.length,
            request.desc,
            request.isDistinct,
        )
        return response.convertToResult()
    }
}
