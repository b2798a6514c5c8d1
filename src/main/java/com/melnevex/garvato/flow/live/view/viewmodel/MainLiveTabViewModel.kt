/*
 * Holds the state behind a live tab screen. That state is a list of per-category tab rows in
 * liveTabDataItems, pushed through liveTabDataListLiveData, plus a cached paging stream of all
 * lives and a one-shot category list. Page loading is handed to LiveTabLoader together with this
 * ViewModel. The suspend helpers below fetch data and return null or error rows instead of
 * throwing. Methods that edit the tab rows mutate the list in place and then republish the same
 * instance.
 */
package com.melnevex.garvato.flow.live.view.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.androidnetworking.error.ANError
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.base.ResultResponse
import com.melnevex.garvato.custom.SingleLiveEvent
import com.melnevex.garvato.flow.campaign.ranking.data.model.request.CampaignListRequest
import com.melnevex.garvato.flow.campaign.ranking.domain.GetCampaignListUseCase
import com.melnevex.garvato.flow.live.data.model.LiveTabData
import com.melnevex.garvato.flow.live.data.model.MainLiveUiData
import com.melnevex.garvato.flow.live.data.model.enum_.LiveFilter
import com.melnevex.garvato.flow.live.data.model.enum_.LiveSort
import com.melnevex.garvato.flow.live.data.model.request.AllLivesRequest
import com.melnevex.garvato.flow.live.data.model.request.LiveScheduleRequest
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryData
import com.melnevex.garvato.flow.live.domain.GetAllLiveUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveCategoryUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveScheduleListUseCase
import com.melnevex.garvato.flow.live.domain.GetLivesTabAllPagingSource
import com.melnevex.garvato.helper.UIHelper

import kotlinx.coroutines.launch
import unnamed.LiveTabLoader

class MainLiveTabViewModel constructor(
    private val getAllLiveUseCase: GetAllLiveUseCase,
    private val getCampaignListUseCase: GetCampaignListUseCase,
    private val getLiveScheduleListUseCase: GetLiveScheduleListUseCase,
    private val getLivesTabAllPagingSource: GetLivesTabAllPagingSource,
    val getLiveCategoryUseCase: GetLiveCategoryUseCase
) : ViewModel() {

    companion object

    /**
     * Built on the first request and reused afterwards; cachedIn(viewModelScope) keeps loaded
     * pages until the ViewModel is cleared.
     */
    private var allLivesPagingLiveData: LiveData<PagingData<MainLiveUiData>>? = null
    val liveTabDataListLiveData = MutableLiveData<ArrayList<LiveTabData>>()
    /**
     * removePlayback and updateLiveSchedule post this same instance to liveTabDataListLiveData, so
     * observers get a reference, not a snapshot.
     */
    val liveTabDataItems = ArrayList<LiveTabData>()

    var liveCategoryList : SingleLiveEvent<ResultResponse<List<LiveCategoryData>>> = SingleLiveEvent()

    /**
     * True when no row has the given categoryId; a null argument matches rows with a null
     * categoryId, such as the campaign_live row that updateLiveSchedule creates.
     */
    fun checkLiveTabDetailIsNull(categoryId: Int?): Boolean {
        return liveTabDataItems.firstOrNull { it.categoryId == categoryId } == null
    }

    /**
     * categoryId only matters on the first call; later calls return the cached LiveData even when
     * a different categoryId is passed.
     */
    fun getAllLivesPagingSource(categoryId: Int? = null): LiveData<PagingData<MainLiveUiData>>? {
        if (allLivesPagingLiveData == null) {
            allLivesPagingLiveData = getLivesTabAllPagingSource.execute(categoryId).cachedIn(viewModelScope)
        }
        return allLivesPagingLiveData
    }

    /**
     * Loads a page of the category's tab; the "All" tab (category 0) gets its header rows on its
     * first page, the scheduled lives among them (LiveTabLoader).
     */
    fun getLiveByCategoryList(page: Int = 0, length: Int = 20, categoryId: Int? = null) {
        // LiveTabLoader runs as the coroutine block with this ViewModel and the paging arguments,
        // and is cancelled along with viewModelScope.
        viewModelScope.launch(block = LiveTabLoader(this, page, length, categoryId))
    }

    fun getLiveCategory(){
        viewModelScope.launch {
            try {
                liveCategoryList.value = ResultResponse.Success(getLiveCategoryUseCase.execute(false))
            } catch (e: Exception) {
                // A failure publishes an Error with code 0 and the exception message, or an empty
                // string when the exception has no message.
                if (BuildConfig.DEBUG_MODE) {
                    e.printStackTrace()
                }
                liveCategoryList.value = ResultResponse.Error(
                    com.melnevex.garvato.flow.search.data.model.Error(0, e.message ?: "")
                )
            }
        }
    }

    /**
     * Removes every item whose id equals playbackId from every row, then republishes; rows left
     * empty stay in the list.
     */
    fun removePlayback(playbackId: Int) {
        liveTabDataItems.forEach {
            it.liveList.removeAll { liveTabItem -> liveTabItem.id == playbackId }
        }
        liveTabDataListLiveData.value = liveTabDataItems
    }

    fun updateLiveSchedule() {
        viewModelScope.launch {
            // A failed or null schedule fetch leaves the tabs untouched.
            val liveSchedule = getLiveSchedule() ?: return@launch

            // Reuses the existing campaign_live row, or appends an untitled one, so repeated calls
            // keep a single schedule row.
            val scheduleTabData = liveTabDataItems.firstOrNull { it.type == "campaign_live" }
                ?: LiveTabData(
                    title = "",
                    type = "campaign_live",
                    categoryId = null,
                    liveList = arrayListOf()
                ).also { liveTabDataItems.add(it) }

            scheduleTabData.liveList.clear()
            scheduleTabData.liveList.add(MainLiveUiData.ScheduleItem(liveSchedule))

            liveTabDataListLiveData.value = liveTabDataItems
        }
    }

    /**
     * Returns null on any exception.
     */
    suspend fun getCampaignList() = try {
        getCampaignListUseCase.execute(CampaignListRequest("live", true))
    } catch (e: Exception) {
        null
    }

    suspend fun getLiveList(page: Int, length: Int, categoryId: Int?): ArrayList<MainLiveUiData> {
        val liveList = ArrayList<MainLiveUiData>()
        try {
            val lives = getAllLiveUseCase.execute(
                AllLivesRequest(categoryId, LiveSort.NEW, LiveFilter.ALL, page, length)
            )
            liveList.addAll(lives.map { MainLiveUiData.LiveItem(it) })
            // A full page means more items may follow
            if (liveList.isNotEmpty() && liveList.size >= length) {
                liveList.add(MainLiveUiData.LoadingItem())
            }
        } catch (e: Exception) {
            if (BuildConfig.DEBUG_MODE) {
                e.printStackTrace()
            }
            // Network errors keep their errorCode and errorDetail, other exceptions become code 0,
            // and the returned list carries that ErrorItem instead of throwing.
            if (e is ANError) {
                liveList.add(
                    MainLiveUiData.ErrorItem(
                        com.melnevex.garvato.flow.search.data.model.Error(e.errorCode, e.errorDetail ?: "")
                    )
                )
            } else {
                liveList.add(
                    MainLiveUiData.ErrorItem(
                        com.melnevex.garvato.flow.search.data.model.Error(0, e.message ?: "")
                    )
                )
            }
        }
        return liveList
    }

    suspend fun getLiveSchedule() = try {
        // Returns null on any exception; updateLiveSchedule then skips its update.
        getLiveScheduleListUseCase.execute(LiveScheduleRequest(0, 3, true))
    } catch (e: Exception) {
        null
    }

    suspend fun getPopularLiveList() = try {
        getAllLiveUseCase.execute(
            AllLivesRequest(
                sortBy = LiveSort.POPULAR,
                filter = LiveFilter.LIVE,
                page = 0,
                length = if (UIHelper.getIsLargeScreen()) 8 else 4
            )
        )
    } catch (e: Exception) {
        null
    }
}
