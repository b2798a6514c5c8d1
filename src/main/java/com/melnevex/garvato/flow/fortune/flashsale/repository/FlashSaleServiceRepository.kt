/*
 * Declares a suspending, paged fetch of flash-sale service entries that reports success or failure
 * through Result.
 */
package com.melnevex.garvato.flow.fortune.flashsale.repository

import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.utils.Result

interface FlashSaleServiceRepository {
    suspend fun fetchFlashSaleServiceList(page: Int, length: Int): Result<List<WidgetServiceFlashSaleModel>>
}
