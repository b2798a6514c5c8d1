/*
 * Loads the gift screen data held in GiftViewModel and publishes progress through
 * giftDataResultMutable. A call made while a load is already in progress returns at once. While
 * the last full fetch is recent, the previous result did not fail and no refresh is forced, only
 * inventory gifts are refetched. Otherwise categories, store gifts and inventory gifts are fetched
 * in parallel and all three lists are rebuilt. Both paths end by regenerating the category UI data
 * and publishing ResultSuccess, except a failed category fetch, which publishes ResultFailed.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.R
import com.melnevex.garvato.extension.getApplicationContext
import com.melnevex.garvato.flow.live.model.GiftCategory
import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.flow.live.viewmodel.GiftViewModel
import com.melnevex.garvato.models.response.GiftInInventoryModel
import com.melnevex.garvato.models.response.GiftInLiveEmptyModel
import com.melnevex.garvato.models.response.GiftInLiveErrorModel
import com.melnevex.garvato.utils.AdLog
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

class LoadGiftsCoroutine(
    private val viewModel: GiftViewModel,
    private val cacheDuration: Long,
    private val forceRefresh: Boolean
) {
    suspend fun load() {
        // Both paths set ResultLoading first, so this check keeps a second call from starting a
        // load while one is running.
        if (viewModel.giftDataResultMutable.value is ResultLoading) {
            return
        }

        // Check cache validity
        val isCacheValid = (System.currentTimeMillis() - viewModel.lastFetchTime) <= cacheDuration
        // Example: with cacheDuration 60000 and a fetch 30000 ms ago the cache is valid, but a
        // null or ResultFailed previous value still forces the full fetch.
        val isEmptyData = viewModel.giftDataResultMutable.value.let { it == null || it is ResultFailed }

        if (isCacheValid && !isEmptyData && !forceRefresh) {
            // Use cached data - no need to refetch
            viewModel.giftDataResultMutable.value = ResultLoading

            // Only refresh inventory gifts
            val inventoryResult = viewModel.getGiftsInInventoryUseCase.execute()
            if (inventoryResult is ResultSuccess) {
                // A success with a null item leaves the inventory list untouched; an empty list is
                // replaced by the single empty marker.
                inventoryResult.item?.let { inventoryResults ->
                    viewModel._inventoryGifts.clear()
                    if (inventoryResults.isNotEmpty()) {
                        viewModel._inventoryGifts.addAll(inventoryResults)
                    } else {
                        viewModel._inventoryGifts.add(GiftInLiveEmptyModel)
                    }
                }
            }
            if (inventoryResult is ResultFailed) {
                viewModel._inventoryGifts.clear()
                viewModel._inventoryGifts.add(GiftInLiveErrorModel)
            }

            viewModel.generateGiftCategoriesUiData()
            viewModel.giftDataResultMutable.value = ResultSuccess(Unit)
            return
        }

        // Full data fetch
        viewModel.giftDataResultMutable.value = ResultLoading

        // Fetch everything in parallel
        val deferred = awaitAll(
            viewModel.viewModelScope.async { viewModel.getGiftCategoriesUseCase.execute() },
            viewModel.viewModelScope.async { viewModel.getGiftsInStoreUseCase.execute() },
            viewModel.viewModelScope.async { viewModel.getGiftsInInventoryUseCase.execute() }
        )

        // Update cache timestamp
        viewModel.lastFetchTime = System.currentTimeMillis()

        // Clear existing data after the fetch
        viewModel._giftCategories.clear()
        viewModel._storeGifts.clear()
        viewModel._inventoryGifts.clear()

        // Process results
        val categoriesResult = deferred[0]
        // The shop tab with id 0 always comes first; any fetched category with id 0 is dropped so
        // it is not listed twice.
        if (categoriesResult is ResultSuccess) {
            viewModel._giftCategories.add(
                GiftCategory(
                    0,
                    viewModel.applicationContext.getString(R.string.live_gift_shop_tab_label)
                )
            )
            categoriesResult.item?.let {
                viewModel._giftCategories.addAll(it.filter { it.id != 0 })
            }
        }

        // The lists were already cleared and the timestamp already updated, so a category failure
        // leaves store and inventory empty and still restarts the cache window; a later call
        // refetches anyway because the stored value is ResultFailed.
        if (categoriesResult is ResultFailed) {
            viewModel.giftDataResultMutable.value = ResultFailed(categoriesResult.failed)
            return
        }

        // Store gifts data
        val store = deferred[1]
        // Store and inventory follow the same rule: success with no items yields the empty marker,
        // and failure logs a warning and yields the error marker; neither failure stops the load.
        if (store is ResultSuccess) {
            store.item?.let {
                viewModel._storeGifts.addAll(it as List<GiftModel>)
            }
            if (viewModel._storeGifts.isEmpty()) {
                viewModel._storeGifts.add(GiftInLiveEmptyModel)
            }
        }
        if (store is ResultFailed) {
            AdLog.w(
                "GiftsViewModel",
                "Failed to load in-store gifts",
                store.failed
            )
            viewModel._storeGifts.add(GiftInLiveErrorModel)
        }

        // Inventory gifts data
        val inventory = deferred[2]
        if (inventory is ResultSuccess) {
            inventory.item?.let {
                viewModel._inventoryGifts.addAll(it as List<GiftInInventoryModel>)
            }
            if (viewModel._inventoryGifts.isEmpty()) {
                viewModel._inventoryGifts.add(GiftInLiveEmptyModel)
            }
        }
        if (inventory is ResultFailed) {
            AdLog.w(
                "GiftsViewModel",
                "Failed to load inventory gifts",
                inventory.failed
            )
            viewModel._inventoryGifts.add(GiftInLiveErrorModel)
        }

        // Generate UI data
        viewModel.generateGiftCategoriesUiData()
        viewModel.giftDataResultMutable.value = ResultSuccess(Unit)
    }
}
