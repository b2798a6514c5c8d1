/*
 * Gathers the currently selected entries of items and sends them through a call wrapped in
 * handleException. It then replaces items with the mapped response and passes a copy to onLoaded.
 * Loading is posted first, and failures go to ItemInventoryErrorLambda with code 1.
 */
package com.melnevex.garvato.flow.inventory.viewmodel

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel.StateUi
import com.melnevex.garvato.models.data.ItemInventoryUiData
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.launch
import unnamed.DeleteSelectedInventoriesCoroutine
import unnamed.ItemInventoryErrorLambda

fun ItemInventoryViewModel.LoadSelectedItemsAction(
    onLoaded: (MutableList<ItemInventoryUiData>) -> Unit
) {
    launch {
        stateEvent.postValue(StateUi.Loading)

        // The selection is read from items as they stand when the coroutine runs, before the call
        // is made. An empty selection is still sent.
        val selectedList = items.filter { it.isSelected }

        when (val result = handleException { DeleteSelectedInventoriesCoroutine(this@LoadSelectedItemsAction, selectedList)() }) {
            is ResultSuccess -> {
                result.item?.apply {
                    items = mapData(this).toMutableList()
                    onLoaded.invoke(items.toMutableList())
                }
            }
            is ResultFailed -> {
                result.failed.apply { ItemInventoryErrorLambda(this@LoadSelectedItemsAction, 1).invoke(this) }
            }
            is ResultLoading -> {

            }
        }
    }
}
