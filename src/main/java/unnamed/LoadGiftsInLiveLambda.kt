/*
 * Passes one caller-supplied list to the shop fetch and then to the inventory fetch, and returns
 * that same list wrapped as a success.
 */
package unnamed

import com.melnevex.garvato.flow.live.domain.GetGiftInLiveUseCaseImpl
import com.melnevex.garvato.models.request.GiftInInventoryRequest
import com.melnevex.garvato.models.response.GiftCategoryUiData
import com.melnevex.garvato.utils.ResultSuccess

suspend fun LoadGiftsInLiveLambda(
    useCase: GetGiftInLiveUseCaseImpl,
    inventoryRequest: GiftInInventoryRequest,
    gifts: ArrayList<GiftCategoryUiData>,
): ResultSuccess<ArrayList<GiftCategoryUiData>> {
    useCase.fetchGiftInShop(gifts)
    // This starts only after the shop fetch has resumed.
    useCase.fetchGiftInInventory(inventoryRequest, gifts)
    return ResultSuccess(gifts)
}
