/*
 * Contract for fetching gift categories for an inventory request, returning a possibly null Result
 * that wraps the list.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.models.request.GiftInInventoryRequest
import com.melnevex.garvato.models.response.GiftCategoryUiData
import com.melnevex.garvato.utils.Result

interface GetGiftInLiveUseCase {
    suspend fun execute(giftInInventoryRequest: GiftInInventoryRequest): Result<List<GiftCategoryUiData>>?
}
