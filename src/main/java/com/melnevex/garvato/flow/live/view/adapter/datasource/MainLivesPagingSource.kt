/*
 * Feeds the main live screen. The first load, under key -1, builds a header page of campaign,
 * popular-live and schedule widgets plus a title, and each later key fetches one page of all lives
 * wrapped as LiveItem. The three widget loaders catch their own exceptions and return null, so a
 * failing widget is still added with null content instead of failing the header page. Exceptions
 * from the list branch become LoadResult.Error.
 */
package com.melnevex.garvato.flow.live.view.adapter.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.androidnetworking.error.ANError
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.campaign.ranking.data.model.request.CampaignListRequest
import com.melnevex.garvato.flow.campaign.ranking.domain.GetCampaignListUseCase
import com.melnevex.garvato.flow.live.data.model.MainLiveUiData
import com.melnevex.garvato.flow.live.data.model.enum_.LiveFilter
import com.melnevex.garvato.flow.live.data.model.enum_.LiveSort
import com.melnevex.garvato.flow.live.data.model.request.AllLivesRequest
import com.melnevex.garvato.flow.live.data.model.request.LiveScheduleRequest
import com.melnevex.garvato.flow.live.domain.GetAllLiveUseCase
import com.melnevex.garvato.flow.live.domain.GetLiveScheduleListUseCase
import com.melnevex.garvato.helper.UIHelper
import kotlinx.coroutines.delay

internal class MainLivesPagingSource(
    private val getAllLiveUseCase: GetAllLiveUseCase,
    private val getCampaignListUseCase: GetCampaignListUseCase,
    private val getLiveScheduleListUseCase: GetLiveScheduleListUseCase,
) : PagingSource<Int, MainLiveUiData>() {
    /**
     * Requests live campaigns; any exception yields null.
     */
    private suspend fun loadCampaigns() = try {
        getCampaignListUseCase.execute(CampaignListRequest("live", true))
    } catch (e: Exception) {
        null
    }

    suspend fun loadSchedules() = try {
        getLiveScheduleListUseCase.execute(LiveScheduleRequest(0, 3, true))
    } catch (e: Exception) {
        null
    }

    /**
     * Fetches the first page of currently live streams sorted by popularity, 8 on large screens
     * and 4 otherwise.
     */
    private suspend fun loadPopularLives() = try {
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

    /**
     * Null makes every refresh restart at the header page, key -1.
     */
    override fun getRefreshKey(state: PagingState<Int, MainLiveUiData>): Int? {
        return null
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MainLiveUiData> {
        return try {
            // A missing key means the initial load; -1 marks the header page, and list pages start
            // at 0.
            val page = params.key ?: -1
            val length = params.loadSize
            if (page == -1) {
                val nextKey = 0
                val dataList = ArrayList<MainLiveUiData>()

                // Campaigns
                loadCampaigns().let { campaigns ->
                    dataList.add(MainLiveUiData.WidgetCampaignItem(campaigns))
                }

                // Popular livestream
                loadPopularLives().let { popularLives ->
                    dataList.add(MainLiveUiData.PopularItem(popularLives))
                }

                // Livestream Schedule
                loadSchedules().let { livestreamSchedules ->
                    dataList.add(MainLiveUiData.ScheduleItem(livestreamSchedules))
                }

                // Title
                dataList.add(MainLiveUiData.TitleItem(R.string.live))

                // The header has no previous page and always hands off to list page 0.
                LoadResult.Page(
                    data = dataList,
                    prevKey = null,
                    nextKey = nextKey,
                )
            } else {
                val request = AllLivesRequest(page = page, length = length)
                val data = getAllLiveUseCase.execute(request).map { MainLiveUiData.LiveItem(it) }
                // Each list page waits 500 ms after the fetch before returning.
                delay(500)
                LoadResult.Page(
                    data = data,
                    prevKey = if (page < 0) null else page - 1,
                    nextKey = if (data.isNotEmpty()) page + 1 else null,
                )
            }
        } catch (e: ANError) {
            LoadResult.Error(e)
        } catch (e: java.lang.Exception) {
            LoadResult.Error(e)
        }
    }
}
