/*
 * Fetches the flash-sale list by passing page and length straight to FlashSaleServiceRepository
 * and returning its Result unchanged. It adds no caching, validation or mapping of its own.
 */
package com.melnevex.garvato.flow.fortune.flashsale.domain

import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.fortune.flashsale.repository.FlashSaleServiceRepository
import com.melnevex.garvato.utils.Result

class FetchFlashSaleServiceListUseCaseImpl(private val repository: FlashSaleServiceRepository) :
    FetchFlashSaleServiceListUseCase {

    override suspend fun fetchFlashSaleList(
        page: Int,
        length: Int
    ): Result<List<WidgetServiceFlashSaleModel>> {
        return repository.fetchFlashSaleServiceList(
            page,
            length
        )
    }
}
