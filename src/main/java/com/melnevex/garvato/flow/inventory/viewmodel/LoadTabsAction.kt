/*
 * Loads the inventory tabs for InventoryActivityViewModel, posting Loading and then either
 * ShowItem or ShowError on stateUiLiveEvent. On success tabList is cleared and refilled from
 * tabItemMapper in place, so the same list object is kept.
 */
package com.melnevex.garvato.flow.inventory.viewmodel

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.inventory.viewmodel.InventoryActivityViewModel.StateUi
import com.melnevex.garvato.models.data.TabItemInventoryUiData
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.launch
import unnamed.InventoryCategoryLoader

fun InventoryActivityViewModel.LoadTabsAction() =
    launch {
        stateUiLiveEvent.postValue(StateUi.Loading)
        when (val result = handleException { InventoryCategoryLoader(this@LoadTabsAction)() }) {
            is ResultSuccess -> {
                result.item?.apply {
                    tabList.clear()
                    tabList.addAll(
                        tabItemMapper.mapToModel(this)
                    )
                    // Only entries of type TabItemInventoryUiData are posted, in a new list. Any
                    // other mapped entries stay in tabList but are filtered out of the state.
                    stateUiLiveEvent.postValue(StateUi.ShowItem(tabList.filterIsInstance<TabItemInventoryUiData>()))
                }
            }
            is ResultFailed -> {
                result.failed.apply {
                    stateUiLiveEvent.postValue(StateUi.ShowError(this))
                }
            }
            is ResultLoading -> {
            }
        }
    }
