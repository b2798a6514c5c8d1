/*
 * Declares how to load one page of flash-sale service items, wrapped in a Result. Page and length
 * pick which slice comes back.
 */
package com.melnevex.garvato.flow.fortune.flashsale.domain

import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.utils.Result

interface FetchFlashSaleServiceListUseCase {
    suspend fun fetchFlashSaleList(
        page: Int,
        length: Int
    ): Result<List<WidgetServiceFlashSaleModel>>
}
