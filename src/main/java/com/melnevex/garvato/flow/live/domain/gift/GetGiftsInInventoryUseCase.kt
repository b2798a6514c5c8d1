/*
 * Contract for loading the gifts the user holds in inventory, as a result.
 */
package com.melnevex.garvato.flow.live.domain.gift

import com.melnevex.garvato.models.response.GiftInInventoryModel
import com.melnevex.garvato.utils.Result

interface GetGiftsInInventoryUseCase {
    suspend fun execute(): Result<List<GiftInInventoryModel>>
}
