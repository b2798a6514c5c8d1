/*
 * Contract for loading the list of gift categories as a result.
 */
package com.melnevex.garvato.flow.live.domain.gift

import com.melnevex.garvato.flow.live.model.GiftCategory
import com.melnevex.garvato.utils.Result

interface GetGiftCategoriesUseCase {
    suspend fun execute(): Result<List<GiftCategory>>
}
