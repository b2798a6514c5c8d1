/*
 * Coroutine body that loads one page of live streams for a category tab and merges it into the
 * view model's cached tab list. Page 0 clears that tab's cached items. For category 0 it also
 * prepends campaign, popular, schedule and title rows to the fetched page. It then drops loading
 * and error placeholder rows, appends the page or creates a new tab entry, and republishes the
 * whole cache through LiveData.
 */
package unnamed

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.live.data.model.LiveTabData
import com.melnevex.garvato.flow.live.data.model.MainLiveUiData
import com.melnevex.garvato.flow.live.view.viewmodel.MainLiveTabViewModel
import kotlinx.coroutines.CoroutineScope

internal class LiveTabLoader(
    private val viewModel: MainLiveTabViewModel,
    private val page: Int,
    private val mode: Int,
    private val categoryId: Int?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val liveList = viewModel.getLiveList(page, mode, categoryId)
        // Matches on categoryId equality, so a null categoryId finds the entry whose categoryId is
        // also null.
        val tabData = viewModel.liveTabDataItems.firstOrNull { it.categoryId == categoryId }

        // The first page replaces the tab content; the main tab also gets its header widgets
        if (page == 0) {
            tabData?.liveList?.clear()

            if (categoryId == 0) {
                val tempList: ArrayList<MainLiveUiData> = arrayListOf()
                tempList.add(MainLiveUiData.WidgetCampaignItem(viewModel.getCampaignList()))
                tempList.add(MainLiveUiData.PopularItem(viewModel.getPopularLiveList()))
                tempList.add(MainLiveUiData.ScheduleItem(viewModel.getLiveSchedule()))
                tempList.add(MainLiveUiData.TitleItem(R.string.live_th))
                // The header rows are inserted at index 0 of the fetched page, so they come before
                // the page's live items in the order campaign, popular, schedule, title.
                liveList.addAll(0, tempList)
            }
        }

        // This runs for every page, so placeholder rows added before loading never remain between
        // appended pages.
        tabData?.liveList?.removeAll { it is MainLiveUiData.LoadingItem || it is MainLiveUiData.ErrorItem }

        // The first load of a category creates its entry; later pages append to that entry's list.
        if (tabData == null) {
            viewModel.liveTabDataItems.add(LiveTabData(categoryId, liveList))
        } else {
            tabData.liveList.addAll(liveList)
        }
        viewModel.liveTabDataListLiveData.value = viewModel.liveTabDataItems
    }
}
