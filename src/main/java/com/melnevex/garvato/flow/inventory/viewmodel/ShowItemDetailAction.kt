/*
 * Runs a call for one chosen entry under handleException and rebuilds items from the response. It
 * then hands the caller a copy of the list plus a bottom-sheet model for the matching entry.
 * Loading is posted first. On failure the error goes to ItemInventoryErrorLambda with code 0, and
 * callback is not called.
 */
package com.melnevex.garvato.flow.inventory.viewmodel

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.inventory.bottomsheet.InventoryDetailBottomSheetModel
import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel.StateUi
import com.melnevex.garvato.models.data.ItemInventoryUiData
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.launch
import unnamed.ClaimInventoryAction
import unnamed.ItemInventoryErrorLambda

fun ItemInventoryViewModel.ShowItemDetailAction(
    data: ItemInventoryUiData,
    callback: (data: MutableList<ItemInventoryUiData>, model: InventoryDetailBottomSheetModel?) -> Unit
) {
    launch {
        stateEvent.postValue(StateUi.Loading)
        when (val result = handleException { ClaimInventoryAction(this@ShowItemDetailAction, data) }) {
            is ResultSuccess -> {
                result.item?.apply {
                    items = mapData(this).toMutableList()
                    // An entry matches on its own id or on a subId containing data.id, and the
                    // first match wins. For example, data.id 7 matches an entry with id 7 or one
                    // whose subId holds 7. With no match, the model passed is null.
                    callback.invoke(
                        items.toMutableList(),
                        items.firstOrNull { it.id == data.id || it.subId.contains(data.id) }
                            ?.let { generateInventoryDetailBottomSheetModel(it) }
                    )
                }
            }
            is ResultFailed -> {
                result.failed.apply { ItemInventoryErrorLambda(this@ShowItemDetailAction, 0).invoke(this) }
            }
            is ResultLoading -> {

            }
        }
    }
}
