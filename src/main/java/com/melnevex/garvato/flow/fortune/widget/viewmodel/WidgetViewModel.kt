/*
 * Backs a widget-based screen by turning use-case and repository calls into observable results.
 * Most methods launch a coroutine and post the use case's Result into a private event holder,
 * which the UI reads through a matching read-only LiveData getter. A few methods instead return a
 * new LiveData built from a one-shot flow, and the StateLiveData methods delegate to the shared
 * WidgetRepositoryObject, which onCleared tells to clearDispose. The village ranking is cached:
 * getTopVillages fills it and getVillageFromRank reads it, so lookups only find villages after a
 * successful load.
 */
package com.melnevex.garvato.flow.fortune.widget.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.base.StateLiveData
import com.melnevex.garvato.extension.SingleLiveEvent
import com.melnevex.garvato.extension.handleError
import com.melnevex.garvato.flow.common.domain.FollowUserUseCase
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.flow.fortune.widget.domain.GetWidgetItemsListUseCase
import com.melnevex.garvato.flow.fortune.widget.domain.GetWidgetModelUseCase
import com.melnevex.garvato.flow.fortune.widget.model.BaseWidgetItemsModel
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.repository.WidgetRepositoryObject
import com.melnevex.garvato.flow.home.domain.GetBannerItemsUseCase
import com.melnevex.garvato.flow.home.domain.GetFlashSaleListUseCase
import com.melnevex.garvato.flow.home.domain.GetMeDailyHoroscopeUseCase
import com.melnevex.garvato.flow.home.domain.GetWidgetListUseCase
import com.melnevex.garvato.flow.home.domain.GetWidgetLivePagingUseCase
import com.melnevex.garvato.flow.home.domain.PostBannerClickUseCase
import com.melnevex.garvato.flow.home.domain.PostBannerViewUseCase
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.horoscope.model.DailyHoroscopeWidgetModel
import com.melnevex.garvato.flow.leftdrawer.notification.domain.FetchUnreadNotificationCountUseCase
import com.melnevex.garvato.flow.live.data.model.enum_.LiveFilter
import com.melnevex.garvato.flow.live.data.model.enum_.LiveSort
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.WidgetLiveData
import com.melnevex.garvato.flow.referral.domain.FetchReferralApplyPeriodDaysUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralDialogDetailUseCase
import com.melnevex.garvato.flow.referral.domain.FetchReferralDialogFullDetailUseCase
import com.melnevex.garvato.flow.village.domain.GetVillagesUseCase
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption
import com.melnevex.garvato.flow.village.enums.VillageSortOption
import com.melnevex.garvato.flow.village.model.Village
import com.melnevex.garvato.models.data.ReferralDialogDetailData
import com.melnevex.garvato.models.request.LiveRequest
import com.melnevex.garvato.models.response.ReferralDialogDetailResponse
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Only a few of the injected use cases are private; the rest are readable from outside.
 */
class WidgetViewModel(
    private val fetchReferralDialogDetailUseCase: FetchReferralDialogDetailUseCase,
    val fetchReferralDialogFullDetailUseCase: FetchReferralDialogFullDetailUseCase,
    val fetchReferralApplyPeriodDaysUseCase: FetchReferralApplyPeriodDaysUseCase,
    internal val fetchNotificationCountUseCase: FetchUnreadNotificationCountUseCase,
    val getBannerItemsUseCase: GetBannerItemsUseCase,
    val getWidgetListUseCase: GetWidgetListUseCase,
    val getFlashSaleListUseCase: GetFlashSaleListUseCase,
    val getMeDailyHoroscopeUseCase: GetMeDailyHoroscopeUseCase,
    val followUserUseCase: FollowUserUseCase,
    val postBannerViewUseCase: PostBannerViewUseCase,
    private val postBannerClickUseCase: PostBannerClickUseCase,
    private val getWidgetLivePagingUseCase: GetWidgetLivePagingUseCase,
    val getWidgetModelUseCase: GetWidgetModelUseCase,
    val getWidgetItemsListUseCase: GetWidgetItemsListUseCase,
    private val getVillagesUseCase: GetVillagesUseCase
) : ScopedViewModel() {

    /**
     * No method in this class reads or writes this. Because it lives in the ViewModel, it keeps
     * its value across UI recreation for whoever sets it.
     */
    var previewingLive: LiveModel? = null
    var isLivePreviewDismissed = false

    /**
     * Each event holder below is paired with a getter that exposes it only as LiveData, so
     * observers cannot post into it.
     */
    private val _referralDialogDetail =
        SingleLiveEvent<Result<ReferralDialogDetailResponse>>()
    val referralDialogDetail: LiveData<Result<ReferralDialogDetailResponse>>
        get() = _referralDialogDetail

    internal val _referralDialogFullDetail =
        SingleLiveEvent<Result<ReferralDialogDetailData>>()
    val referralDialogFullDetail: LiveData<Result<ReferralDialogDetailData>>
        get() = _referralDialogFullDetail

    internal val _showDialogApplyReferralCodeLaterLiveData =
        SingleLiveEvent<String>()
    val showDialogApplyReferralCodeLaterLiveData: LiveData<String>
        get() = _showDialogApplyReferralCodeLaterLiveData

    internal val _fetchNotificationCountLiveData = SingleLiveEvent<Result<Int>>()
    val fetchNotificationCountLiveData: LiveData<Result<Int>>
        get() = _fetchNotificationCountLiveData

    val _bannerItemListLiveData =
        SingleLiveEvent<Result<List<BannerModel>>>()
    val bannerItemListLiveData: LiveData<Result<List<BannerModel>>>
        get() = _bannerItemListLiveData

    internal val _getWidgetListLiveData =
        SingleLiveEvent<Result<List<WidgetModel>>>()
    val getWidgetListLiveData: LiveData<Result<List<WidgetModel>>>
        get() = _getWidgetListLiveData

    val _widgetModelResultLiveData =
        SingleLiveEvent<Result<WidgetModel>>()
    val widgetModelResultLiveData: LiveData<Result<WidgetModel>>
        get() = _widgetModelResultLiveData

    val _widgetItemsResultLivedata =
        SingleLiveEvent<Result<List<BaseWidgetItemsModel>>>()
    val widgetItemsResultLivedata: LiveData<Result<List<BaseWidgetItemsModel>>>
        get() = _widgetItemsResultLivedata

    // Newest lives of every filter; the remaining request fields keep their defaults.
    private val defaultLiveRequest =
        LiveRequest(LiveSort.NEW, LiveFilter.ALL, isDistinct = true)

    /**
     * This is the backing list for getTopVillages. villageRanking returns this same instance
     * rather than a copy.
     */
    private val _villageRanking = arrayListOf<Village>()
    val villageRanking: List<Village>
        get() = _villageRanking

    /**
     * Starts at -1, and no method here reads or changes it.
     */
    var livePreviewZone = -1

    /**
     * Each call builds a new flow and LiveData. The use case runs when the LiveData first becomes
     * active, and handleError is applied to the single emission before conversion.
     */
    fun getMeDailyHoroscope(): LiveData<Result<DailyHoroscopeWidgetModel>> {
        return flow {
            val result = getMeDailyHoroscopeUseCase.execute()
            emit(result)
        }.handleError().asLiveData()
    }

    /**
     * Delegates to the shared repository object, whose disposables are cleared in onCleared.
     */
    fun getMyMonthlyRankingObservable(): StateLiveData<ShortUserModel> =
        WidgetRepositoryObject.getMyMonthlyRanking()

    fun getTellerMonthlyRankingObservable(page: Int, length: Int): StateLiveData<List<ShortUserModel>> =
        WidgetRepositoryObject.getTellerMonthlyRanking(page, length)

    fun followUser(userId: Int): LiveData<Result<Unit>> {
        return flow {
            emit(followUserUseCase.execute(userId))
        }.handleError().asLiveData()
    }

    fun getBanner() {
        // No exception handler is passed here, unlike in getWidgetList, so a thrown error posts
        // nothing to the banner LiveData.
        launch {
            val result = getBannerItemsUseCase.execute()
            _bannerItemListLiveData.postValue(result)
        }
    }

    fun getWidgetList() {
        // Any exception thrown by the use case is wrapped in ResultFailed and posted to the same
        // LiveData. Observers therefore see a failure instead of waiting for a value that never
        // arrives.
        launch(CoroutineExceptionHandler { _, throwable ->
            _getWidgetListLiveData.postValue(ResultFailed(throwable))
        }) {
            val result = getWidgetListUseCase.execute()
            _getWidgetListLiveData.postValue(result)
        }
    }

    fun getNotificationModelObserve() {
        launch {
            val result = fetchNotificationCountUseCase.execute()
            _fetchNotificationCountLiveData.postValue(result)
        }
    }

    fun fetchReferralApplyPeriodDays(text: String) {
        // Failures go to the shared errorLiveEvent rather than the dialog LiveData. On success,
        // the use case's String result for the given text is posted.
        launch(
            CoroutineExceptionHandler { _, throwable ->
                errorLiveEvent.postValue(throwable)
            }
        ) {
            _showDialogApplyReferralCodeLaterLiveData.postValue(
                fetchReferralApplyPeriodDaysUseCase.execute(text)
            )
        }
    }

    fun fetchReferralDialogDetail() {
        launch {
            _referralDialogDetail.postValue(fetchReferralDialogDetailUseCase.execute())
        }
    }

    fun fetchReferralDialogFullDetail(referralCode: String) {
        launch {
            _referralDialogFullDetail.postValue(
                fetchReferralDialogFullDetailUseCase.execute(
                    referralCode
                )
            )
        }
    }

    /**
     * By default this fetches the first page (page 0) with 5 items.
     */
    fun getServiceFlashSaleList(
        page: Int = 0,
        length: Int = 5
    ): LiveData<Result<List<WidgetServiceFlashSaleModel>>> {
        return flow {
            emit(getFlashSaleListUseCase.execute(page, length))
        }.handleError().asLiveData()
    }

    /**
     * Because this is a getter, each read calls the use case again and caches a separate flow in
     * viewModelScope. A collector should keep one reference instead of reading the property
     * repeatedly.
     */
    val pagerAllLive: Flow<PagingData<WidgetLiveData>>
        get() {
            return getWidgetLivePagingUseCase.execute(defaultLiveRequest)
                .cachedIn(viewModelScope)
        }

    /**
     * Must finish successfully before getVillageFromRank can return anything.
     */
    suspend fun getTopVillages(
        period: VillagePeriodOption
    ): Result<List<Village>> {
        // Asks for page 0 with 5 villages, sorted by revenue, for the chosen period.
        val result = getVillagesUseCase.execute(
            0,
            5,
            VillageSortOption.REVENUE,
            period,
            true
        )

        return when (result) {
            is ResultSuccess -> {
                // A null item becomes an empty list, which clears any earlier ranking.
                val list = result.item.orEmpty()

                // Replaces the contents in place, so holders of villageRanking see the new order.
                _villageRanking.apply {
                    clear()
                    addAll(list)
                }

                // Wraps the live backing list rather than a snapshot. A later getTopVillages call
                // changes what this result contains.
                ResultSuccess(villageRanking)
            }

            else -> result
        }
    }

    // Ranks start at 1.
    fun getVillageFromRank(rank: Int): Village? {
        // A rank of 1 maps to index 0. Rank 0, a negative rank, or a rank above the list size
        // returns null instead of throwing.
        return villageRanking.getOrNull(rank - 1)
    }

    /**
     * This is fire-and-forget: the use case's result is discarded and nothing is posted.
     */
    fun postBannerView(bannerId: Int) {
        launch {
            postBannerViewUseCase.execute(bannerId)
        }
    }

    /**
     * Like postBannerView, the result is ignored.
     */
    fun postBannerClick(bannerId: Int) {
        launch {
            postBannerClickUseCase.execute(bannerId)
        }
    }

    /**
     * Posts the use case's Result for this id. Every call posts into the same holder, so the UI
     * must match results to the widget it requested.
     */
    fun getWidgetModel(widgetId: String) {
        launch {
            val result = getWidgetModelUseCase.execute(widgetId)
            _widgetModelResultLiveData.postValue(result)
        }
    }

    /**
     * Only the widget's id and type are used, together with the requested page and length.
     */
    fun getWidgetItemsList(widget: WidgetModel, page: Int, length: Int) {
        launch {
            val result =
                getWidgetItemsListUseCase.execute(widget.id, widget.type, page, length)
            _widgetItemsResultLivedata.postValue(result)
        }
    }

    /**
     * Returns the repository's StateLiveData directly; this ViewModel keeps no copy of the items.
     */
    fun getWidgetItemsListObservable(
        widgetId: String,
        typeWidget: String,
        page: Int,
        length: Int
    ): StateLiveData<List<BaseWidgetItemsModel>> =
        WidgetRepositoryObject.getWidgetItemsList(widgetId, typeWidget, page, length)

    fun getWidgetObservable(widgetId: String): StateLiveData<WidgetModel> =
        WidgetRepositoryObject.getWidgetById(widgetId)

    /**
     * Calls clearDispose on the shared repository object behind the StateLiveData methods, then
     * runs the base class cleanup.
     */
    override fun onCleared() {
        WidgetRepositoryObject.clearDispose()
        super.onCleared()
    }
}
