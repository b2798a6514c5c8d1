/*
 * Contract for fetching every purchasable gift across all pages as one result.
 */
package com.melnevex.garvato.flow.live.domain.gift

import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.utils.Result

interface GetAllInStoreGiftsUseCase {
    suspend fun execute(): Result<List<GiftModel>>
}
