/*
 * Suspend block that requests one page of widget items of the given type from the repository's
 * service and converts the response with convertToResult.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepositoryImpl

import kotlinx.coroutines.CoroutineScope

class WidgetItemsFetchLambda(
    private val repository: WidgetRepositoryImpl,
    private val type: String,
    private val page: Int,
    private val pageSize: Int
) : suspend (CoroutineScope) -> Any? {
    /**
     * scope is not used; only the captured type, page and pageSize shape the request.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val service = repository.service
        return service.getWidgetItemsList(type, page, pageSize).convertToResult()
    }
}
