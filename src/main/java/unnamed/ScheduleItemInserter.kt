/*
 * Fetches the live schedule and puts it into the schedule item of the tab with category id 0, then
 * republishes all tab data.
 */
package unnamed

import com.melnevex.garvato.flow.live.data.model.MainLiveUiData
import com.melnevex.garvato.flow.live.view.viewmodel.MainLiveTabViewModel

suspend fun MainLiveTabViewModel.insertScheduleItem() {
    val storeList = getLiveSchedule()
    val tabDataMatchingSchedule = liveTabDataItems.find { liveTabData -> liveTabData.categoryId == 0 }
    tabDataMatchingSchedule?.apply {
        val index = liveList.indexOfFirst { mainLiveUiData -> mainLiveUiData is MainLiveUiData.ScheduleItem }
        // With no existing schedule item, nothing is added, though the tab data is still
        // republished.
        if(index != -1) liveList[index] = MainLiveUiData.ScheduleItem(storeList)
        liveTabDataListLiveData.value = liveTabDataItems
    }
}
