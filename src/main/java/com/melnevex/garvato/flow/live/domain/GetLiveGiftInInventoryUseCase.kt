package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.models.request.GiftInInventoryRequest
import com.melnevex.garvato.models.response.GiftInInventoryModel
import com.melnevex.garvato.utils.Result

/**
 * Lists the gifts in the user's inventory that the request's filters select; liveModule binds it
 * to GetLiveGiftInInventoryImpl.
 */
interface GetLiveGiftInInventoryUseCase {
    suspend fun execute(request: GiftInInventoryRequest): Result<List<GiftInInventoryModel>>
}
