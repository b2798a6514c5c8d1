/*
 * Gathers every purchasable gift by asking the repository for pages of up to 200 items, page 0
 * first, and appending each page to one list. The first failure is returned as it is, and any
 * pages already gathered are dropped.
 */
package com.melnevex.garvato.flow.live.domain.gift

import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class GetAllInStoreGiftsUseCaseImpl(
    private val liveRepo: LiveRepository,
) : GetAllInStoreGiftsUseCase {
    companion object {
        const val maxItemsPerPage = 200
    }

    override suspend fun execute(): Result<List<GiftModel>> {
        val allGifts = mutableListOf<GiftModel>()
        var finished = false
        var currentPage = 0
        while (!finished) {
            val itemOrError = liveRepo.getPurchasableGifts(currentPage, maxItemsPerPage)
            if (itemOrError is ResultSuccess) {
                val items = itemOrError.item
                if (items != null) {
                    allGifts.addAll(items)
                }
                // a page smaller than the page size is the last one
                if ((items?.size ?: 0) < maxItemsPerPage) {
                    finished = true
                }
                // A full page of 200 leads to one more request, and the empty or null page that
                // follows ends the loop. For example, 400 gifts take three calls.
                currentPage += 1
            }
            if (itemOrError is ResultFailed) {
                return itemOrError
            }
        }
        return ResultSuccess(allGifts)
    }

}
