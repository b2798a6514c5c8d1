/*
 * Marks the selected tab as seen and, once markTabSeen succeeds, republishes the tab list with
 * that tab's new flag cleared.
 */
package com.melnevex.garvato.flow.inventory.viewmodel

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.utils.ResultSuccess

suspend fun InventoryActivityViewModel.markTabAsSeen(tabId: Int) {
    val currentTabList = tabList
    val index = currentTabList.indexOfFirst { it.id == tabId }

    if (index == -1) return

    val currentTab = currentTabList[index]
    // Tabs already seen, or not at currentTabPosition, are left alone.
    if (!currentTab.isNew || index != currentTabPosition) return


    val result = handleException {
        markTabSeen(index)
    }
    if (result is ResultSuccess) {
        tabList[index] = tabList[index].copy(
            isNew = false
        )
        // A copy is posted, so the observer never holds tabList itself.
        stateUiLiveEvent.postValue(InventoryActivityViewModel.StateUi.ShowItem(tabList.toMutableList()))
    }
}
