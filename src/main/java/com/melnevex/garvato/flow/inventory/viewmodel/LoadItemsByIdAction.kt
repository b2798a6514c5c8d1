/*
 * Fetches the items for one sourceId and hands them to onComplete instead of posting a result
 * state, although Loading is still posted on stateEvent first. Success reassigns items to a new
 * list built by mapData. A failure is forwarded to ItemInventoryErrorLambda with the code 3.
 */
package com.melnevex.garvato.flow.inventory.viewmodel

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel.StateUi
import com.melnevex.garvato.models.data.ItemInventoryUiData
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.launch
import unnamed.ItemInventoryErrorLambda
import unnamed.UseProfileFrameLambda

fun ItemInventoryViewModel.LoadItemsByIdAction(
    sourceId: Int,
    onComplete: (MutableList<ItemInventoryUiData>) -> Unit
) {
    launch {
        stateEvent.postValue(StateUi.Loading)

        when (val result = handleException(UseProfileFrameLambda(this@LoadItemsByIdAction, sourceId))) {
            is ResultSuccess -> {
                result.item?.apply {
                    items = mapData(this).toMutableList()
                    // The caller gets a copy, so changing it does not alter items.
                    onComplete.invoke(items.toMutableList())
                }

            }
            is ResultFailed -> {
                result.failed.apply { ItemInventoryErrorLambda(this@LoadItemsByIdAction, 3).invoke(this) }
            }
            is ResultLoading -> {

            }
        }
    }
}
