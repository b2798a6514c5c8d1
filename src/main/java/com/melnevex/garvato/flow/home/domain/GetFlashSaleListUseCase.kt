/*
 * Contract for one page of flash sale services: page and length select the slice, and the list
 * comes back wrapped in a Result.
 */
package com.melnevex.garvato.flow.home.domain

import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.utils.Result

interface GetFlashSaleListUseCase {
    suspend fun execute(page: Int, length: Int): Result<List<WidgetServiceFlashSaleModel>>
}
