/*
 * Implements LiveRepository for live-broadcast features by handing each call to either UserContext
 * or LiveService. LiveService calls run inside withContext on the io dispatcher and pass the
 * response through convertToResult to get the declared Result type. UserContext calls are
 * forwarded as they are, and a few are forced non-null with !!. Paging methods build a Pager whose
 * factory creates a paging source; those sources are driven by use cases or, for widgets, by this
 * repository itself, and are exposed as LiveData or Flow. Request objects are opened with run so
 * their fields can be passed positionally, and the class keeps no state beyond its three injected
 * dependencies.
 */
package com.melnevex.garvato.flow.live.data.service

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.melnevex.garvato.api.live.LiveService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.campaign.ranking.domain.GetCampaignListUseCase
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.live.data.model.MainLiveUiData
import com.melnevex.garvato.flow.live.data.model.request.AllLivesRequest
import com.melnevex.garvato.flow.live.data.model.request.EditLiveScheduleRequest
import com.melnevex.garvato.flow.live.data.model.request.LiveScheduleRequest
import com.melnevex.garvato.flow.live.data.model.request.LiveUnlockRequest
import com.melnevex.garvato.flow.live.data.model.request.PostBroadcastRequest
import com.melnevex.garvato.flow.live.data.service.repository.LiveRepository
import com.melnevex.garvato.flow.live.domain.GetAllLiveUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveScheduleListUseCase
import com.melnevex.garvato.flow.live.view.adapter.datasource.LivePagingSource
import com.melnevex.garvato.flow.live.view.adapter.datasource.MainLivesPagingSource
import com.melnevex.garvato.flow.fortune.widget.datasoource.WidgetLivePagingSource
import com.melnevex.garvato.flow.home.mapper.LiveModelToWidgetLiveDataMapper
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
import com.melnevex.garvato.services.UserContext
import com.melnevex.garvato.services.model.FrameModel
import com.melnevex.garvato.utils.Result

import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class LiveRepositoryImpl(
    private val dispatchers: CoroutineDispatchers,
    private val userContext: UserContext,
    internal val service: LiveService
) : LiveRepository {

    /**
     * Delegates straight to UserContext; the !! turns a null result into a NullPointerException
     * thrown to the caller, so the declared return type is non-null.
     */
    override suspend fun deleteScheduleLive(scheduleLiveId: Int) = userContext.deleteScheduleLiveV2(scheduleLiveId)!!

    /**
     * run brings the request's fields into scope; their order must match editScheduleLive's
     * parameters, since swapping two fields of the same type would still compile but send wrong
     * values. A null result throws through !!.
     */
    override suspend fun editLiveSchedule(editLiveScheduleRequest: EditLiveScheduleRequest) = editLiveScheduleRequest.run {
        userContext.editScheduleLive(
            scheduleLiveId,
            title,
            startDate,
            categoryId,
            liveCover
        )!!
    }

    /**
     * Forwards page, length and filterLatest from the request; unlike the LiveService calls in
     * this class, no withContext wraps this call.
     */
    override suspend fun getAllLiveSchedule(liveScheduleRequest: LiveScheduleRequest) =
        liveScheduleRequest.run { userContext.getAllLiveSchedule(page, length, filterLatest) }

    /**
     * Fetches a single page by mapping the request's fields into getAllLiveV2 in categoryId,
     * sortBy, filter, page, length order; the paging methods below load page after page through
     * paging sources instead.
     */
    override suspend fun getAllLivesByCategoryId(allLivesRequest: AllLivesRequest) =
        allLivesRequest.run {
            userContext.getAllLiveV2(
                categoryId,
                sortBy,
                filter,
                page,
                length
            )
        }

    /**
     * Page size is fixed at 20, so the first load and every later load each ask for 20 items.
     */
    override fun getAllLivesPaging(
        categoryId: Int?,
        getAllLiveUseCase: GetAllLiveUseCase,
        getCampaignListUseCase: GetCampaignListUseCase,
        getLiveScheduleListUseCase: GetLiveScheduleListUseCase
    ): LiveData<PagingData<MainLiveUiData>> {
        // Pager calls the factory lambda again on each refresh or invalidation, so it must build a
        // new MainLivesPagingSource each time rather than hand back an old one; with placeholders
        // off, the list holds only loaded items.
        val data = Pager(
            config = PagingConfig(
                pageSize = 20,
                enablePlaceholders = false,
                initialLoadSize = 20
            ),
            pagingSourceFactory = {
                MainLivesPagingSource(getAllLiveUseCase, getCampaignListUseCase, getLiveScheduleListUseCase)
            }
        )
        // liveData exposes the pager as LiveData, which loads while it has active observers;
        // getLivePaging and getWidgetLivePaging return a Flow instead.
        return data.liveData
    }

    /**
     * Sends the filter's string form to the service on the io dispatcher, then converts the
     * response with convertToResult.
     */
    override suspend fun getCurrentUsersLiveFrames(
        statusFilter: LiveFrameStatusFilter
    ): Result<List<FrameModel>> = withContext(dispatchers.io) { service.getCurrentUserLiveFrames(statusFilter.toString()).convertToResult() }

    override suspend fun getGiftCategories(): Result<List<GiftCategory>> =
        withContext(dispatchers.io) { service.getGiftCategories().convertToResult() }

    /**
     * Calls the no-argument getGifts; getPurchasableGifts uses the overload that takes page and
     * length.
     */
    override suspend fun getGiftInLiveList(): Result<List<GiftModel>> =
        withContext(dispatchers.io) { service.getGifts().convertToResult() }

    /**
     * The enum arguments go out through their typeName and valueSortBy properties, not as enum
     * constants; the request-object overload at the end of the class maps the same fields the same
     * way.
     */
    override suspend fun getGiftsInInventory(
        categoryId: Int,
        status: ItemInventoryFilterType,
        sortBy: ItemInventorySortType,
        desc: Boolean
    ): Result<List<GiftInInventoryModel>> =
        withContext(dispatchers.io) { service.getGiftInInventory(categoryId, status.typeName, sortBy.valueSortBy, desc).convertToResult() }

    override suspend fun getLive(liveId: Int) = userContext.getLiveV2(liveId)

    override suspend fun getLiveCategory(getAll: Boolean) = userContext.getLiveCategoryList(getAll)

    /**
     * Each load, including the first, holds allLivesRequest.length items, so a length of 10 gives
     * loads of 10. Only categoryId and sortBy reach LivePagingSource, which loads through
     * getAllLiveUseCase. With placeholders off, a length of 0 also makes the default prefetch
     * distance 0, and PagingConfig rejects that with IllegalArgumentException.
     */
    override fun getLivePaging(
        allLivesRequest: AllLivesRequest,
        getAllLiveUseCase: GetAllLiveUseCase
    ): Flow<PagingData<LiveUiData>> {
        return Pager(
            config = PagingConfig(
                pageSize = allLivesRequest.length,
                initialLoadSize = allLivesRequest.length,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                LivePagingSource(allLivesRequest.categoryId, allLivesRequest.sortBy, getAllLiveUseCase)
            }
        ).flow
    }

    override suspend fun getLivePreview(): Result<LiveModel> =
        withContext(dispatchers.io) { service.getLivePreview().convertToResult() }

    override suspend fun getLiveSchedule(scheduleLiveId: Int) = userContext.getLiveScheduleV2(scheduleLiveId)

    override suspend fun getLiveSendPointAllTimeRank(userId: Int, page: Int, length: Int) =
        userContext.getLiveSendPointAllTimeRank(userId, page, length)

    override suspend fun getLiveSendPointInfo() = userContext.getLiveSendPointInfo()

    override suspend fun getLiveSendPointRank(liveId: Int, page: Int, length: Int) =
        userContext.getLiveSendPointRank(liveId, page, length)

    override suspend fun getLiveSendPointStatus(liveId: Int) = userContext.getLiveSendPointStatus(liveId)

    override suspend fun getLiveSetting(): Result<LiveSettingModel> =
        withContext(dispatchers.io) { service.getLiveSetting().convertToResult() }

    override suspend fun getLiveSuggestChat() = userContext.getLiveSuggestChat()

    /**
     * filter and sort are sent as their string forms; the other request fields go through
     * unchanged in page, length, desc, isDistinct order.
     */
    override suspend fun getLivesWidgets(request: LiveRequest): Result<List<LiveModel>> =
        withContext(dispatchers.io) { service.getLivesWidgets(request.filter.toString(), request.sort.toString(), request.page, request.length, request.desc, request.isDistinct).convertToResult() }

    override suspend fun getMiniBanners(): Result<List<BannerModel>> =
        withContext(dispatchers.io) { service.getMiniBanners().convertToResult() }

    override suspend fun getMyLiveSchedule(page: Int, length: Int): Result<List<LiveScheduleModel>> =
        service.fetchMyLiveSchedule(page, length).convertToResult()

    /**
     * Passes page and length straight to the paged getGifts overload; the caller keeps track of
     * which page comes next.
     */
    override suspend fun getPurchasableGifts(page: Int, length: Int): Result<List<GiftModel>> =
        withContext(dispatchers.io) { service.getGifts(page, length).convertToResult() }

    override suspend fun getSuperDealInfo(liveId: Int): Result<SuperDealInfo> =
        withContext(dispatchers.io) { service.getSuperDealInfo(liveId).convertToResult() }

    /**
     * Each source the factory creates gets this repository, the same request object and a new
     * LiveModelToWidgetLiveDataMapper. Page size and first load both equal request.length, so the
     * zero-length rule from getLivePaging applies here too.
     */
    override fun getWidgetLivePaging(request: LiveRequest): Flow<PagingData<WidgetLiveData>> = Pager(
        config = PagingConfig(
            pageSize = request.length,
            initialLoadSize = request.length,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            WidgetLivePagingSource(request, this, LiveModelToWidgetLiveDataMapper())
        }
    ).flow

    override suspend fun liveSendPoint(liveId: Int) = userContext.liveSendPoint(liveId)

    /**
     * Fields are passed positionally in the order postBroadcastRoomToServerV2 declares; unlike
     * edit and unlock, no !! is applied, so its result is returned as it is.
     */
    override suspend fun postBroadcast(postBroadcastRequest: PostBroadcastRequest) = postBroadcastRequest.run {
        userContext.postBroadcastRoomToServerV2(
            title,
            liveCover,
            tagsList,
            liveAccessType,
            maxAudience,
            startDate,
            categoryId
        )
    }

    /**
     * type may be null and is passed through unchanged together with the request body.
     */
    override suspend fun sendGiftInventory(
        liveId: Int,
        type: Int?,
        request: SendGiftRequest
    ): Result<SendGiftModel> =
        withContext(dispatchers.io) { service.sendGiftInventory(liveId, type, request).convertToResult() }

    /**
     * A null result from unlockLive throws NullPointerException through !!.
     */
    override suspend fun unlockLive(liveUnlockRequest: LiveUnlockRequest) = liveUnlockRequest.run {
        userContext.unlockLive(liveId, password)!!
    }

    /**
     * Makes the same service call as the four-argument overload, with each argument taken from the
     * request object.
     */
    override suspend fun getGiftsInInventory(request: GiftInInventoryRequest): Result<List<GiftInInventoryModel>> =
        withContext(dispatchers.io) { service.getGiftInInventory(request.categoryId, request.status.typeName, request.sortType.valueSortBy, request.desc).convertToResult() }

    companion object
}
