/*
 * Loads the inventory category tabs through a use case, maps them to UI models and reports
 * progress to the screen as StateUi events, which the screen observes through stateUiLiveData. It
 * also clears a tab's new-item badge after the badge use case succeeds, and relays select-mode
 * changes. The fetch and badge calls run in coroutines started with launch.
 */
package com.melnevex.garvato.flow.inventory.viewmodel

import androidx.lifecycle.LiveData
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.custom.SingleLiveEvent
import com.melnevex.garvato.flow.inventory.domain.GetInventoryCategoryUseCase
import com.melnevex.garvato.flow.inventory.domain.UpdateBadgeNewItemUseCase
import com.melnevex.garvato.flow.inventory.mapper.TabItemInventoryMapper
import com.melnevex.garvato.models.data.TabItemInventoryUiData
import com.melnevex.garvato.models.request.ItemInventoryFilterType
import com.melnevex.garvato.models.request.ItemInventorySortType
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import com.melnevex.garvato.utils.onFailure
import com.melnevex.garvato.utils.onSuccess
import kotlinx.coroutines.launch

class InventoryActivityViewModel(
    internal val getInventoryCatUseCase: GetInventoryCategoryUseCase,
    private val updateBadgeNewItemUseCase: UpdateBadgeNewItemUseCase,
    internal val tabItemMapper: TabItemInventoryMapper
) : ScopedViewModel() {


    sealed class StateUi {
        data class ShowItem(val item: List<TabItemInventoryUiData>) : StateUi()
        data class ShowError(val error: Throwable) : StateUi()
        data class ChangeSelectMode(val isSelectMode: Boolean) : StateUi()
        object Loading : StateUi()
    }

    val stateUiLiveEvent = SingleLiveEvent<StateUi>()

    /**
     * Holds mixed types, and clearBadge only looks at TabItemInventoryUiData entries in it.
     * fetchTabItemInventory does not fill this list.
     */
    val tabList = arrayListOf<Any>()

    var currentTabPosition = 0
    var targetCategoryId = -1
    var filterType: ItemInventoryFilterType = ItemInventoryFilterType.ALL
    var sortType: ItemInventorySortType = ItemInventorySortType.LATEST

    /**
     * Read-only LiveData view of the same event object.
     */
    val stateUiLiveData: LiveData<StateUi> = stateUiLiveEvent

    fun clearBadge(catId: Int) {
        launch {
            // isNew is changed only when the use case succeeds. On failure the list is left as it
            // was, and no StateUi event is posted in either case.
            updateBadgeNewItemUseCase.execute(catId).onSuccess {
                // Only the first tab with this id changes, and an unknown id is ignored.
                tabList.filterIsInstance<TabItemInventoryUiData>().find { it.id == catId }
                    ?.let { it.isNew = false }
            }
        }
    }

    fun fetchTabItemInventory() {
        launch {
            // Loading is posted before the call, then exactly one ShowItem or ShowError follows
            // it.
            stateUiLiveEvent.postValue(StateUi.Loading)
            getInventoryCatUseCase.execute()
                .onSuccess { stateUiLiveEvent.postValue(StateUi.ShowItem(tabItemMapper.mapToModel(it))) }
                .onFailure { stateUiLiveEvent.postValue(StateUi.ShowError(it)) }

        }
    }

    fun changeSelectMode(selectMode: Boolean) {
        // Posts at once without a coroutine, and the view model does not store the mode.
        stateUiLiveEvent.postValue(StateUi.ChangeSelectMode(selectMode))
    }


}
