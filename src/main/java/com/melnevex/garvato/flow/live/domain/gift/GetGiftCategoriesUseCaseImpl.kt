/*
 * Loads gift categories by passing the repository's result straight through, with no paging,
 * mapping or error handling added.
 */
package com.melnevex.garvato.flow.live.domain.gift

import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.model.GiftCategory
import com.melnevex.garvato.utils.Result

class GetGiftCategoriesUseCaseImpl(private val liveRepo: LiveRepository) :
    GetGiftCategoriesUseCase {
    override suspend fun execute(): Result<List<GiftCategory>> {
        return liveRepo.getGiftCategories()
    }
}
