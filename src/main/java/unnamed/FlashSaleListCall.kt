/*
 * Requests one page of the flash-sale list through the repository's service and converts the
 * response into the app's result type.
 */
package unnamed

import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepositoryImpl

class FlashSaleListCall(
    private val repository: WidgetRepositoryImpl,
    private val page: Int,
    private val pageSize: Int,
) {
    /**
     * The page and pageSize are passed through unchanged, and the call must run inside a
     * coroutine.
     */
    suspend fun execute() = repository.service.getServiceFlashSaleList(page, pageSize).convertToResult()
}
