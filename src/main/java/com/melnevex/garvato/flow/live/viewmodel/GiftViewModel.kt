/*
 * Loads the gift catalogue for a live room, keeps it in memory and sends the selected gift.
 * loadGiftData fetches categories, store gifts and inventory gifts in that order and stops at the
 * first failure. It then splits them into fixed-size pages per tab and publishes a Unit success,
 * so observers read the cached lists. sendGift picks the inventory or store send path from the
 * runtime type of selectedGift, and each path publishes loading and then the result. liveId,
 * selectedGift and giftAmountLiveData are shared state that callers set before loading super deal
 * info or sending.
 */
package com.melnevex.garvato.flow.live.viewmodel

import unnamed.refreshCoinBalance
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melnevex.garvato.R
import com.melnevex.garvato.extension.applicationContext
import com.melnevex.garvato.extension.asList
import com.melnevex.garvato.extension.dispatch
import com.melnevex.garvato.flow.live.domain.SendGiftInventoryUseCase
import com.melnevex.garvato.flow.live.domain.gift.GetAllInStoreGiftsUseCase
import com.melnevex.garvato.flow.live.domain.gift.GetCoinBalanceUseCase
import com.melnevex.garvato.flow.live.domain.gift.GetGiftCategoriesUseCase
import com.melnevex.garvato.flow.live.domain.gift.GetGiftsInInventoryUseCase
import com.melnevex.garvato.flow.live.domain.gift.SendGiftUseCase
import com.melnevex.garvato.flow.live.domain.superdeal.GetSuperDealInfoUseCase
import com.melnevex.garvato.flow.live.model.GiftCategory
import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.flow.live.model.SelectedGiftPositionModel
import com.melnevex.garvato.flow.live.model.SendGiftModel
import com.melnevex.garvato.flow.live.model.SuperDealInfo
import com.melnevex.garvato.flow.portune.model.CoinBalanceModel
import com.melnevex.garvato.models.request.SendGiftRequest
import com.melnevex.garvato.models.response.GiftCategoryUiData
import com.melnevex.garvato.models.response.GiftInInventoryModel
import com.melnevex.garvato.models.response.GiftInLiveEmptyModel
import com.melnevex.garvato.models.response.GiftUiData
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultLoading
import io.reactivex.disposables.CompositeDisposable

/**
 * Extends AndroidViewModel so applicationContext can resolve the inventory tab label. As a
 * DefaultLifecycleObserver, onStop runs only once the instance is registered on an owner's
 * lifecycle.
 */
class GiftViewModel(
    application: Application,
    internal val getCoinBalanceUseCase: GetCoinBalanceUseCase,
    val getGiftCategoriesUseCase: GetGiftCategoriesUseCase,
    private val getAllInStoreGiftsUseCase: GetAllInStoreGiftsUseCase,
    val getGiftsInInventoryUseCase: GetGiftsInInventoryUseCase,
    val getSuperDealInfoUseCase: GetSuperDealInfoUseCase,
    private val sendGiftUseCase: SendGiftUseCase,
    private val sendGiftFromInventoryUseCase: SendGiftInventoryUseCase
) : AndroidViewModel(application), DefaultLifecycleObserver {

    // region Cache data
    var liveId: Int = 0
    var liveOwnerId: Int = 0
    /**
     * canPurchaseOrSendGift treats this as the coins the user can spend. At its initial 0, every
     * store gift with a positive price fails that check.
     */
    var coinBalance: Int = 0
    /**
     * Its runtime type decides both the send path and whether the balance check applies. A null
     * value sends id 0.
     */
    var selectedGift: GiftModel? = null
    var hasNewInventoryGift: Boolean = false

    val coinBalanceResultMutable = MutableLiveData<Result<CoinBalanceModel>>()
    val loadCoinBalanceResultLiveData: LiveData<Result<CoinBalanceModel>> = coinBalanceResultMutable
    /**
     * Starts at 0, so on the first load the elapsed time far exceeds any retention time and the
     * cache is treated as expired.
     */
    var lastFetchTime: Long = 0L

    /**
     * Carries no payload. On success, the loaded data is read from storeGifts, inventoryGifts and
     * giftCategoryUiData.
     */
    val giftDataResultMutable = MutableLiveData<Result<Unit>>()
    val loadGiftDataResultLiveData: LiveData<Result<Unit>> = giftDataResultMutable

    val superDealInfoResultMutable = MutableLiveData<Result<SuperDealInfo>>()
    val loadSuperDealInfoResultLiveData: LiveData<Result<SuperDealInfo>> = superDealInfoResultMutable
    private val giftCategoriesMutable = mutableListOf<GiftCategory>()
    val giftCategories: List<GiftCategory> = giftCategoriesMutable.asList()
    private val storeGiftsMutable = mutableListOf<GiftModel>()
    val storeGifts: List<GiftModel> = storeGiftsMutable.asList()
    private val inventoryGiftsMutable = mutableListOf<GiftModel>()
    val inventoryGifts: List<GiftModel> = inventoryGiftsMutable.asList()
    /**
     * Holds one entry per store category, followed by the inventory tab as the last entry.
     */
    val giftCategoryUiData = arrayListOf<GiftCategoryUiData>()

    val disposables = CompositeDisposable()

    val giftAmountLiveData = MutableLiveData(1)
    val selectedPositionLiveData = MutableLiveData(SelectedGiftPositionModel())

    val sendGiftEvent = MutableLiveData<Unit>()
    /**
     * A category with id 0 collects every store gift. A category with no matching gifts gets a
     * single GiftInLiveEmptyModel so it still shows one page. For example, 14 matching gifts
     * become pages of 6, 6 and 2.
     */
    fun generateGiftCategoriesUiData() {
        val uiData = giftCategories.map { category ->
            // store category
            val gifts = storeGifts.filter { gift ->
                gift.categoryId == category.id || category.id == 0
            }.ifEmpty { listOf(GiftInLiveEmptyModel) }
            val uiGifts = gifts.chunked(GIFT_IN_ITEM_COUNT).map { GiftUiData(ArrayList(it)) }
            GiftCategoryUiData(category.title ?: "", ArrayList(uiGifts))
        }.toMutableList()
        // inventory category
        val inventoryUiGifts = inventoryGifts
            .chunked(GIFT_IN_ITEM_COUNT).map { GiftUiData(ArrayList(it)) }
        val inventoryUiData = GiftCategoryUiData(
            applicationContext.getString(R.string.live_gift_inventory_tab_label),
            ArrayList(inventoryUiGifts)
        )
        uiData.add(inventoryUiData)
        // The new list is built fully before the shared list is cleared and refilled in place.
        // Anyone holding this list instance sees the new contents.
        giftCategoryUiData.clear()
        giftCategoryUiData.addAll(uiData)
    }

    private val storeGiftSendState = MutableLiveData<Result<SendGiftModel>>()
    val sendStoreGiftResult: LiveData<Result<SendGiftModel>> = storeGiftSendState
    private val inventoryGiftSendState = MutableLiveData<Result<SendGiftModel>>()
    val sendInventoryGiftResult: LiveData<Result<SendGiftModel>> = inventoryGiftSendState
    // endregion

    // region get data source
    fun loadSuperDealInfo() {
        // liveId is read when the coroutine body runs, not when this method is called.
        viewModelScope.dispatch {
            superDealInfoResultMutable.value = ResultLoading
            superDealInfoResultMutable.value = getSuperDealInfoUseCase.execute(liveId)
        }
    }

    /**
     * Inventory gifts always pass. Store gifts cost price times amount: a price of 50 with amount
     * 3 passes only if coinBalance is at least 150. With no selection the price counts as 0, so
     * the check passes.
     */
    fun canPurchaseOrSendGift(): Boolean {
        if (selectedGift is GiftInInventoryModel) return true
        val selectedGiftPrice = (selectedGift?.price ?: 0) * giftAmountLiveData.value!!
        return selectedGiftPrice <= coinBalance
    }

    suspend fun sendStoreGift() {
        storeGiftSendState.value = ResultLoading
        // Sends the current amount. A missing selection falls back to gift id 0.
        val responseResult = sendGiftUseCase.execute(liveId, selectedGift?.id ?: 0, giftAmountLiveData.value!!)
        storeGiftSendState.value = responseResult
        // The gift took its coins: the sheet shows the balance left.
        if (responseResult is ResultSuccess) refreshCoinBalance(this)
    }

    /**
     * Unlike the store path, this does not refresh the coin balance afterwards. The owning type is
     * passed through even when it is null.
     */
    suspend fun sendInventoryGift() {
        inventoryGiftSendState.value = ResultLoading
        val responseResult = sendGiftFromInventoryUseCase.execute(
            liveId,
            selectedGift?.owningTypeRawValue,
            SendGiftRequest(selectedGift?.id ?: 0, giftAmountLiveData.value!!)
        )
        inventoryGiftSendState.value = responseResult
    }
    // endregion

    fun loadCoinBalance() {
        viewModelScope.dispatch {
            refreshCoinBalance(this@GiftViewModel)
        }
    }

    /**
     * Suppose data was fetched at time t with the default retention of 300000 ms. A call at
     * t+120000 gives 120000 < 300000, so the call returns early if the last result was a success.
     * A failed or loading state, or forceReload, always fetches again.
     */
    fun loadGiftData(forceReload: Boolean = false, retentionTime: Long = CACHE_TIME_MILLIS) {
        viewModelScope.dispatch {
            val currentTime = System.currentTimeMillis()
            // Reuse the loaded gifts while they are still within the retention time
            val isCacheValid = currentTime - lastFetchTime < retentionTime
            if (!forceReload && isCacheValid && giftDataResultMutable.value is ResultSuccess<*>) return@dispatch
            giftDataResultMutable.value = ResultLoading

            val giftCategoriesResult = getGiftCategoriesUseCase.execute()
            // A failure ends the load without advancing lastFetchTime, so the next call refetches.
            // Lists replaced by earlier steps keep their new contents.
            if (giftCategoriesResult is ResultFailed) {
                giftDataResultMutable.value = giftCategoriesResult
                return@dispatch
            }
            giftCategoriesMutable.clear()
            // Any result that is not ResultFailed is cast to ResultSuccess here. A null item
            // becomes an empty list.
            giftCategoriesMutable.addAll((giftCategoriesResult as ResultSuccess).item.orEmpty())

            val storeGiftsResult = getAllInStoreGiftsUseCase.execute()
            if (storeGiftsResult is ResultFailed) {
                giftDataResultMutable.value = storeGiftsResult
                return@dispatch
            }
            storeGiftsMutable.clear()
            storeGiftsMutable.addAll((storeGiftsResult as ResultSuccess).item.orEmpty())

            val inventoryGiftsResult = getGiftsInInventoryUseCase.execute()
            if (inventoryGiftsResult is ResultFailed) {
                giftDataResultMutable.value = inventoryGiftsResult
                return@dispatch
            }
            inventoryGiftsMutable.clear()
            inventoryGiftsMutable.addAll((inventoryGiftsResult as ResultSuccess).item.orEmpty())

            generateGiftCategoriesUiData()
            // Records the time the load started, not the time it finished, so the retention window
            // counts from the start of the fetch.
            lastFetchTime = currentTime

            giftDataResultMutable.value = ResultSuccess(Unit)
        }
    }

    fun sendGift() {
        // Both send functions run inside the same dispatched coroutine and publish to separate
        // LiveData, so observers watch the result that matches the gift type.
        viewModelScope.dispatch {
            if (selectedGift is GiftInInventoryModel) {
                sendInventoryGift()
            } else {
                sendStoreGift()
            }
        }
    }

    companion object {
        /** Used for manage gift data cache */
        private const val CACHE_TIME_MILLIS = 5 * 60 * 1_000L // Retain data for 5 minutes (milliseconds)
        /**
         * Page size passed to chunked when building every tab.
         */
        private const val GIFT_IN_ITEM_COUNT = 6 // 1 item of view pager can contain 6 gifts
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        // clear disposes the current subscriptions but keeps the composite usable for later
        // additions, which dispose would not allow.
        disposables.clear()
    }
}
