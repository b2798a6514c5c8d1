/*
 * Declares the data contract for the live feature. It covers single and listed lives, paged feeds,
 * broadcasts, schedules, point sending and its rankings, gifts and inventory, super deals and
 * frames. Results come back in several shapes: nullable values, the app's Result wrapper, raw
 * okhttp3 Responses, and paged streams as either Flow or LiveData. The two live paging methods
 * take their use cases as arguments, so the caller decides which use case instances the
 * implementation works with.
 */
package com.melnevex.garvato.flow.live.data.service.repository

import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import com.melnevex.garvato.flow.campaign.ranking.domain.GetCampaignListUseCase
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.live.data.model.MainLiveUiData
import com.melnevex.garvato.flow.live.data.model.request.AllLivesRequest
import com.melnevex.garvato.flow.live.data.model.request.EditLiveScheduleRequest
import com.melnevex.garvato.flow.live.data.model.request.LiveScheduleRequest
import com.melnevex.garvato.flow.live.data.model.request.LiveUnlockRequest
import com.melnevex.garvato.flow.live.data.model.request.PostBroadcastRequest
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryResponseData
import com.melnevex.garvato.flow.live.data.model.response.LiveSendPointInfoData
import com.melnevex.garvato.flow.live.data.model.response.LiveSendPointStatusResponseData
import com.melnevex.garvato.flow.live.data.model.response.LiveSuggestChatData
import com.melnevex.garvato.flow.live.data.model.response.LiveViewerGiftRankResponseData
import com.melnevex.garvato.flow.live.domain.GetAllLiveUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveScheduleListUseCase
import com.melnevex.garvato.flow.live.enum_.LiveFrameStatusFilter
import com.melnevex.garvato.flow.live.model.GiftCategory
import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.model.LiveSettingModel
import com.melnevex.garvato.flow.live.model.LiveUiData
import com.melnevex.garvato.flow.live.model.SendGiftModel
import com.melnevex.garvato.flow.live.model.SuperDealInfo
import com.melnevex.garvato.flow.live.model.WidgetLiveData
import com.melnevex.garvato.models.request.GiftInInventoryRequest
import com.melnevex.garvato.models.request.ItemInventoryFilterType
import com.melnevex.garvato.models.request.ItemInventorySortType
import com.melnevex.garvato.models.request.LiveRequest
import com.melnevex.garvato.models.request.SendGiftRequest
import com.melnevex.garvato.models.response.GiftInInventoryModel
import com.melnevex.garvato.services.model.FrameModel
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.flow.Flow
import okhttp3.Response

/**
 * Bound in liveModule as a Koin factory. Each plain lookup gets a new implementation instance,
 * apart from the ones captured by single use cases.
 */
interface LiveRepository {
    /**
     * The nullable return leaves the no-live case to the caller, who must check for null before
     * reading fields.
     */
    suspend fun getLive(liveId: Int): LiveModel?

    suspend fun getAllLivesByCategoryId(
        allLivesRequest: AllLivesRequest
    ): List<LiveModel>?

    fun getLivePaging(
        allLivesRequest: AllLivesRequest,
        getAllLiveUseCase: GetAllLiveUseCase
    ): Flow<PagingData<LiveUiData>>

    /**
     * Unlike getLivePaging, which emits a Flow, this returns LiveData, so it is observed through a
     * lifecycle owner rather than collected in a coroutine. categoryId may be null, and the caller
     * hands over the live, campaign and schedule-list use cases itself.
     */
    fun getAllLivesPaging(
        categoryId: Int?,
        getAllLiveUseCase: GetAllLiveUseCase,
        getCampaignListUseCase: GetCampaignListUseCase,
        getLiveScheduleListUseCase: GetLiveScheduleListUseCase
    ): LiveData<PagingData<MainLiveUiData>>

    /**
     * Gives back the raw okhttp3 Response, or null, so the caller reads the status code itself and
     * is responsible for closing the body.
     */
    suspend fun liveSendPoint(liveId: Int): Response?

    suspend fun getLiveSetting(): Result<LiveSettingModel>?

    suspend fun getLiveCategory(getAll: Boolean): List<LiveCategoryResponseData>?

    suspend fun postBroadcast(postBroadcastRequest: PostBroadcastRequest): LiveModel?

    suspend fun getAllLiveSchedule(liveScheduleRequest: LiveScheduleRequest): List<LiveScheduleModel>?

    suspend fun getLiveSchedule(scheduleLiveId: Int): LiveScheduleModel?

    suspend fun getLiveSendPointStatus(liveId: Int): LiveSendPointStatusResponseData?

    suspend fun getLiveSendPointInfo(): LiveSendPointInfoData?

    suspend fun getLiveSendPointRank(
        liveId: Int,
        page: Int,
        length: Int
    ): List<LiveViewerGiftRankResponseData>?

    suspend fun getLiveSendPointAllTimeRank(
        userId: Int,
        page: Int,
        length: Int
    ): List<LiveViewerGiftRankResponseData>?

    suspend fun getLiveSuggestChat(): List<LiveSuggestChatData>?

    suspend fun getLivePreview(): Result<LiveModel>

    /**
     * Wrapped in the app's Result type rather than returned as a nullable list, so callers unwrap
     * it instead of testing for null.
     */
    suspend fun getLivesWidgets(request: LiveRequest): Result<List<LiveModel>>

    suspend fun getMiniBanners(): Result<List<BannerModel>>

    /**
     * Paged counterpart of getLivesWidgets, taking the same LiveRequest type but emitting
     * PagingData of WidgetLiveData.
     */
    fun getWidgetLivePaging(request: LiveRequest): Flow<PagingData<WidgetLiveData>>

    /**
     * Paging is explicit here: the caller picks page and length on every call, with no PagingData
     * stream involved.
     */
    suspend fun getMyLiveSchedule(
        page: Int,
        length: Int
    ): Result<List<LiveScheduleModel>>

    /**
     * Edit and delete return a non-null Response, unlike liveSendPoint, so callers check its
     * status code rather than null.
     */
    suspend fun editLiveSchedule(editLiveScheduleRequest: EditLiveScheduleRequest) : Response
    suspend fun deleteScheduleLive(scheduleLiveId: Int): Response

    suspend fun getGiftCategories(): Result<List<GiftCategory>>

    suspend fun getPurchasableGifts(page: Int, length: Int): Result<List<GiftModel>>

    suspend fun getGiftInLiveList(): Result<List<GiftModel>>

    /**
     * Every parameter has a default, so a bare call asks for categoryId 0, ACTIVE status, LATEST
     * sort and desc false. Kotlin forbids overrides from redeclaring these defaults, so the
     * implementation inherits them.
     */
    suspend fun getGiftsInInventory(
        categoryId: Int = 0,
        status: ItemInventoryFilterType = ItemInventoryFilterType.ACTIVE,
        sortBy: ItemInventorySortType = ItemInventorySortType.LATEST,
        desc: Boolean = false,
    ): Result<List<GiftInInventoryModel>>

    /**
     * Overload for a prepared GiftInInventoryRequest. A call with no arguments resolves to the
     * defaulted overload above, never to this one.
     */
    suspend fun getGiftsInInventory(
        request: GiftInInventoryRequest
    ): Result<List<GiftInInventoryModel>>

    /**
     * Returns a raw okhttp3 Response, so the unlock outcome has to be read from its status and
     * body.
     */
    suspend fun unlockLive(liveUnlockRequest: LiveUnlockRequest): Response

    /**
     * type may be null and travels separately from the SendGiftRequest body, alongside liveId.
     */
    suspend fun sendGiftInventory(
        liveId: Int,
        type: Int?,
        request: SendGiftRequest
    ): Result<SendGiftModel>

    suspend fun getSuperDealInfo(liveId: Int): Result<SuperDealInfo>

    /**
     * Called with no argument, the filter is LiveFrameStatusFilter.ALL.
     */
    suspend fun getCurrentUsersLiveFrames(
        statusFilter: LiveFrameStatusFilter = LiveFrameStatusFilter.ALL
    ): Result<List<FrameModel>>
}
