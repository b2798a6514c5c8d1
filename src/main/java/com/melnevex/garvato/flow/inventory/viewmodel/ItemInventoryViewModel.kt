/*
 * Holds the state of one inventory list screen: a request built by setRequest, the mapped items,
 * and the items the user has ticked for deletion. Each public action launches a coroutine that
 * calls a use case and updates items from the result. It then either posts a StateUi to stateEvent
 * or hands a copy of items to the caller's onSuccess callback. Failures are raised as one of four
 * exception types and routed through processError, which picks an inline error or a dialog.
 * setRequest must run before any other call that reads request, since it is lateinit.
 */
package com.melnevex.garvato.flow.inventory.viewmodel

import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.base.ScopedViewModel
import com.melnevex.garvato.custom.SingleLiveEvent
import com.melnevex.garvato.flow.inventory.bottomsheet.InventoryDetailBottomSheetModel
import com.melnevex.garvato.flow.inventory.domain.ClaimInventoryUseCase
import com.melnevex.garvato.flow.inventory.domain.DeleteInventoriesUseCase
import com.melnevex.garvato.flow.inventory.domain.GetItemInventoryUseCase
import com.melnevex.garvato.flow.inventory.domain.UnusedProfileFrameUseCase
import com.melnevex.garvato.flow.inventory.domain.UseProfileFrameUseCase
import com.melnevex.garvato.flow.inventory.exception.ClaimInventoryException
import com.melnevex.garvato.flow.inventory.exception.DeleteInventoryException
import com.melnevex.garvato.flow.inventory.exception.FetchInventoryException
import com.melnevex.garvato.flow.inventory.exception.UseProfileFrameInventoryException
import com.melnevex.garvato.flow.inventory.mapper.ItemInventoryMapper
import com.melnevex.garvato.models.data.ItemInventoryUiData
import com.melnevex.garvato.models.request.ItemInventoryFilterType
import com.melnevex.garvato.models.request.ItemInventoryRequest
import com.melnevex.garvato.models.request.ItemInventorySortType
import com.melnevex.garvato.models.response.ItemInventoryStatus
import com.melnevex.garvato.models.response.ItemInventoryResponse
import com.melnevex.garvato.utils.getItemOrElse
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ItemInventoryViewModel(
    private val dispatchers: CoroutineDispatchers,
    internal val getItemInventoryUseCase: GetItemInventoryUseCase,
    val claimInventoryUseCase: ClaimInventoryUseCase,
    internal val useProfileFrameUseCase: UseProfileFrameUseCase,
    internal val unusedProfileFrameUseCase: UnusedProfileFrameUseCase,
    internal val deleteInventoriesUseCase: DeleteInventoriesUseCase,
    val itemInventoryMapper: ItemInventoryMapper
) : ScopedViewModel() {

    /**
     * Screen states posted through stateEvent: fetchItems posts Loading, then ShowItem, ShowEmpty
     * or ShowError, while the selection methods post UpdateCountItem and ClearItemSelected.
     */
    sealed class StateUi {
        object Loading : StateUi()

        data class ShowItem(
            val items: List<ItemInventoryUiData>
        ) : StateUi()

        object ShowEmpty : StateUi()

        data class ShowError(
            val error: Throwable
        ) : StateUi()

        data class ShowErrorDialog(
            val error: Throwable
        ) : StateUi()

        data class UpdateCountItem(val selectedCount: Int, val items: List<ItemInventoryUiData>) :
            StateUi()
        data class ClearItemSelected(val items: List<ItemInventoryUiData>) : StateUi()
    }


    val catId: Int
        get() = request.catId

    /**
     * A stack of 0 still counts as one item, so selected stacks of 0 and 3 give 1 + 3 = 4.
     */
    val selectedItemCount: Int
        get() {
            return selectedItems.sumBy {
                if (it.stack == 0) 1 else it.stack
            }
        }

    val statUi: LiveData<StateUi>
        get() = stateEvent

    internal val stateEvent = SingleLiveEvent<StateUi>()
    /**
     * Set only by setRequest; reading catId or calling setFilter before that throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var  request :ItemInventoryRequest
    internal var items = mutableListOf<ItemInventoryUiData>()
    /**
     * Items ticked for deletion, matched against items by equals when deleting, and emptied after
     * a successful delete or by clearItemSelected.
     */
    private val selectedItems = arrayListOf<ItemInventoryUiData>()

    fun setRequest(catId: Int, filter: ItemInventoryFilterType, sort: ItemInventorySortType){
        this.request = ItemInventoryRequest(
            catId, sort, filter
        )
    }

    fun setFilter(filter: ItemInventoryFilterType, sort: ItemInventorySortType) {
        // The request is changed in place, so catId stays as setRequest set it.
        this.request.filterType = filter
        this.request.sortType = sort
        // Old results are dropped before refetching with the new filter and sort.
        items.clear()
        fetchItemInventory()
    }

    fun removeFromSelectedItem(item: ItemInventoryUiData) {
        // Removes the first equal entry only; if the item was not selected the list is unchanged,
        // but the count is still posted.
        selectedItems.remove(item)
        stateEvent.postValue(StateUi.UpdateCountItem(selectedItemCount, items))
    }

    fun selectionItemPreDelete(item: ItemInventoryUiData) {
        // The check keeps an item from being added twice, so it cannot be counted twice in
        // selectedItemCount.
        if (!selectedItems.contains(item))
            selectedItems.add(item)
        stateEvent.postValue(StateUi.UpdateCountItem(selectedItemCount, items))
    }

    fun claimInventory(item: ItemInventoryUiData, onSuccess: (MutableList<ItemInventoryUiData>, InventoryDetailBottomSheetModel) -> Unit) {
        launch {
            claimItem(item, onSuccess)
        }
    }

    fun equipOrUnEquipProfileFrame(item: InventoryDetailBottomSheetModel, onSuccess: (MutableList<ItemInventoryUiData>) -> Unit) {
        // Only the CLAIM and USED statuses act; for any other status nothing launches and
        // onSuccess is never called.
        when (item.status) {
            ItemInventoryStatus.CLAIM -> launch {
                useProfileFrameItem(item.id, onSuccess)
            }
            ItemInventoryStatus.USED -> launch {
                unusedProfileFrameItem(item.id, onSuccess)
            }
            else -> {
            }
        }
    }

    fun deleteInventories(onSuccess: (MutableList<ItemInventoryUiData>) -> Unit) {
        launch {
            deleteItems(onSuccess)
        }
    }

    fun fetchItemInventory() {
        launch {
            fetchItems()
        }
    }

    fun clearItemSelected() {
        selectedItems.clear()
        // Deep copy through Gson so the posted list holds new item instances
        items = Gson().run {
            fromJson(
                toJsonTree(items),
                object : TypeToken<MutableList<ItemInventoryUiData>>() {}.type
            )
        }

        // The reset runs on the copies, so item instances handed out earlier keep their flags.
        items.forEach {
            it.isSelected = false
        }
        stateEvent.postValue(StateUi.ClearItemSelected(items))
    }

    /**
     * refProductType comes from itemObject, else from the first entry of itemObjects, else it is
     * null.
     */
    fun generateInventoryDetailBottomSheetModel(item: ItemInventoryUiData) =
        InventoryDetailBottomSheetModel(
            item.imageUrl,
            item.title,
            item.description,
            item.expireDate,
            item.stack,
            item.itemObject?.refProductType ?: item.itemObjects?.firstOrNull()?.refProductType,
            item.status,
            item.itemType,
            item.isExpired,
            item.actionUrl,
            item.id
        )

    private suspend fun fetchItems() {
        // Loading goes out first; at most one of ShowEmpty, ShowItem or an error state follows it.
        stateEvent.postValue(StateUi.Loading)
        try {
            // A null body becomes an empty list through orEmpty and ends in ShowEmpty; a failed
            // result is turned into FetchInventoryException.
            val response = getItemInventoryUseCase.execute(request).getItemOrElse { throw FetchInventoryException(it.message) }.orEmpty()
            // Each fetch (a new filter, the refetch on resume) replaces the items.
            items = mapData(response).toMutableList()
            if (items.isEmpty()) {
                stateEvent.postValue(StateUi.ShowEmpty)
            } else {
                // The adapter gets a list of its own: items changes after it is handed on.
                stateEvent.postValue(StateUi.ShowItem(items.toList()))
            }
        } catch (e: Exception) {
            processError(e)
        }
    }

    private suspend fun claimItem(
        item: ItemInventoryUiData,
        onSuccess: (MutableList<ItemInventoryUiData>, InventoryDetailBottomSheetModel) -> Unit
    ) {
        try {
            // The returned value is discarded, so only failure matters here, and items stays as it
            // was.
            claimInventoryUseCase.execute(item, request).getItemOrElse { throw ClaimInventoryException(it.message) }
            // Callbacks receive a copy of the items, as the adapter keeps what it is given.
            onSuccess(items.toMutableList(), generateInventoryDetailBottomSheetModel(item))
        } catch (e: Exception) {
            processError(e)
        }
    }

    private suspend fun useProfileFrameItem(id: Int, onSuccess: (MutableList<ItemInventoryUiData>) -> Unit) {
        try {
            // The inventory as reloaded after the change replaces the items.
            items = mapData(useProfileFrameUseCase.execute(id, request).getItemOrElse { throw UseProfileFrameInventoryException(it.message) }.orEmpty()).toMutableList()
            onSuccess(items.toMutableList())
        } catch (e: Exception) {
            processError(e)
        }
    }

    private suspend fun unusedProfileFrameItem(id: Int, onSuccess: (MutableList<ItemInventoryUiData>) -> Unit) {
        try {
            // The inventory as reloaded after the change replaces the items.
            items = mapData(unusedProfileFrameUseCase.execute(id, request).getItemOrElse { throw UseProfileFrameInventoryException(it.message) }.orEmpty()).toMutableList()
            onSuccess(items.toMutableList())
        } catch (e: Exception) {
            processError(e)
        }
    }

    private suspend fun deleteItems(onSuccess: (MutableList<ItemInventoryUiData>) -> Unit) {
        try {
            // The use case receives the live selectedItems list, which is cleared only after the
            // call returns.
            deleteInventoriesUseCase.execute(selectedItems, request).getItemOrElse { throw DeleteInventoryException(it.message) }
            // Removal matches the selection by equals; emptying the selection afterwards makes
            // selectedItemCount start over at 0.
            items.removeAll(selectedItems)
            selectedItems.clear()
            onSuccess(items.toMutableList())
        } catch (e: Exception) {
            processError(e)
        }
    }

    /**
     * Mapping runs on the default dispatcher; the cast is unchecked, so the element types of the
     * list are not verified here.
     */
    internal suspend fun mapData(data: List<*>): List<ItemInventoryUiData> =
        withContext(dispatchers.default) {
            @Suppress("UNCHECKED_CAST") itemInventoryMapper.mapToModel(data as List<ItemInventoryResponse>)
        }

    /**
     * FetchInventoryException shows as an inline error and the three action exceptions as a
     * dialog; any other exception posts nothing.
     */
    internal fun processError(e: Throwable) {
        when (e) {
            is FetchInventoryException -> stateEvent.postValue(StateUi.ShowError(e))
            is UseProfileFrameInventoryException,
            is ClaimInventoryException,
            is DeleteInventoryException -> stateEvent.postValue(StateUi.ShowErrorDialog(e))
        }
    }
}
