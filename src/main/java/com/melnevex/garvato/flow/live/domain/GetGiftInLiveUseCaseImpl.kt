/*
 * Builds the gift picker's categories for a live: shop gifts first, then inventory gifts, each
 * turned into one category of pages. Both repository calls run one after the other on the default
 * dispatcher and append to a single list created per call. A call whose result is not a
 * ResultSuccess adds a one-page error category in its place, so each fetch adds exactly one
 * category and execute itself returns ResultSuccess.
 */
package com.melnevex.garvato.flow.live.domain

import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.models.request.GiftInInventoryRequest
import com.melnevex.garvato.models.response.GiftCategoryUiData
import com.melnevex.garvato.models.response.GiftInLiveEmptyModel
import com.melnevex.garvato.models.response.GiftInLiveErrorModel
import com.melnevex.garvato.models.response.GiftUiData
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.withContext

class GetGiftInLiveUseCaseImpl(
        private val dispatchers: CoroutineDispatchers,
        private val liveRepository: LiveRepository
) : GetGiftInLiveUseCase {

    /**
     * The list is created fresh on each call, so separate executions never share categories.
     */
    override suspend fun execute(giftInInventoryRequest: GiftInInventoryRequest): Result<List<GiftCategoryUiData>> {
        val giftCategoryList = arrayListOf<GiftCategoryUiData>()

        // withContext returns the block's last expression, which is the ResultSuccess wrapping the
        // filled list.
        return withContext(dispatchers.default) {
            // Order matters: the shop category lands at index 0 and the inventory category at
            // index 1, whichever of them fails.
            fetchGiftInShop(giftCategoryList)
            fetchGiftInInventory(giftInInventoryRequest, giftCategoryList)
            ResultSuccess(giftCategoryList)
        }
    }

    suspend fun fetchGiftInInventory(
            giftInInventoryRequest: GiftInInventoryRequest,
            giftCategoryList: ArrayList<GiftCategoryUiData>
    ) {
        // Any non-success result, not only a thrown error, sends this branch to the error
        // category.
        val result = handleException { liveRepository.getGiftsInInventory(giftInInventoryRequest) }
        if (result is ResultSuccess) {
            giftCategoryList.add(buildGiftCategory(result.item))
        } else {
            giftCategoryList.add(buildErrorCategory())
        }
    }

    suspend fun fetchGiftInShop(giftCategoryList: ArrayList<GiftCategoryUiData>) {
        val result = handleException { liveRepository.getGiftInLiveList() }
        if (result is ResultSuccess) {
            giftCategoryList.add(buildGiftCategory(result.item))
        } else {
            giftCategoryList.add(buildErrorCategory())
        }
    }

    // Splits the gifts into pages of six; an empty list gets a single page holding the empty marker.
    private fun buildGiftCategory(items: List<GiftModel>?): GiftCategoryUiData {
        // A null item list is treated like an empty one and so gets the empty-marker page.
        val gifts: List<GiftModel> = items?.toMutableList() ?: emptyList()
        val pages: List<GiftUiData> = if (gifts.isNotEmpty()) {
            // For example, 14 gifts become pages of 6, 6 and 2, so the last page may be short.
            gifts.chunked(6).map { GiftUiData(ArrayList(it)) }
        } else {
            listOf(GiftUiData(arrayListOf<GiftModel>(GiftInLiveEmptyModel)))
        }
        // The category title is always an empty string here.
        return GiftCategoryUiData("", ArrayList(pages))
    }

    private fun buildErrorCategory(): GiftCategoryUiData {
        val gifts: ArrayList<GiftModel> = arrayListOf(GiftInLiveErrorModel)
        val giftUiDataList = arrayListOf<GiftUiData>()
        giftUiDataList.add(GiftUiData(gifts))
        return GiftCategoryUiData(chunkedGiftUiDataList = giftUiDataList)
    }

}
