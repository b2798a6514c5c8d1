/*
 * Fetches one page of flash-sale services from WidgetService on the IO dispatcher and wraps the
 * outcome in Result, so callers get a failure value instead of a thrown exception.
 */
package com.melnevex.garvato.flow.fortune.flashsale.repository

import com.melnevex.garvato.api.widget.WidgetService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.exception.ApiErrorException
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import kotlinx.coroutines.withContext

class FlashSaleServiceRepositoryImpl(
    private val dispatchers: CoroutineDispatchers,
    val widgetService: WidgetService
) : FlashSaleServiceRepository {
    override suspend fun fetchFlashSaleServiceList(page: Int, length: Int): Result<List<WidgetServiceFlashSaleModel>> {
        return try {
            val response = withContext(dispatchers.io) {
                widgetService.getServiceFlashSaleList(page, length)
            }
            // A non-successful HTTP response becomes a failure carrying the response message. Only
            // successful responses go through convertToResult.
            if (response.isSuccessful) {
                response.convertToResult()
            } else {
                ResultFailed(ApiErrorException(response.message()))
            }
        } catch (e: Exception) {
            // Network, parsing or dispatcher exceptions are returned as failures instead of being
            // rethrown.
            ResultFailed(e)
        }
    }
}
