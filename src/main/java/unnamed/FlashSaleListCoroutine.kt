/*
 * Fetches one page of the flash sale service list, passing the stored page and limit to the widget
 * service.
 */
package unnamed

import com.melnevex.garvato.flow.fortune.flashsale.repository.FlashSaleServiceRepositoryImpl

class FlashSaleListCoroutine(private val repository: FlashSaleServiceRepositoryImpl, private val page: Int, private val limit: Int) {
    suspend operator fun invoke() = repository.widgetService.getServiceFlashSaleList(page, limit)
}
