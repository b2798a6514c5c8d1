/*
 * Follows the same flow as the id-based load, keyed by filterType. It posts Loading, runs the call
 * under handleException, then on success rebuilds items and calls onComplete. On failure it passes
 * the error to ItemInventoryErrorLambda with code 2.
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
import unnamed.UnusedProfileFrameCoroutine

fun ItemInventoryViewModel.LoadItemsByTypeAction(
    filterType: Int,
    onComplete: (MutableList<ItemInventoryUiData>) -> Unit
) {
    launch {
        stateEvent.postValue(StateUi.Loading)

        when (val result = handleException(UnusedProfileFrameCoroutine(this@LoadItemsByTypeAction, filterType))) {
            is ResultSuccess -> {
                // With a null item, neither items nor onComplete is touched.
                result.item?.apply {
                    items = mapData(this).toMutableList()
                    // onComplete receives a fresh copy, not items itself.
                    onComplete.invoke(items.toMutableList())
                }

            }
            is ResultFailed -> {
                result.failed.apply { ItemInventoryErrorLambda(this@LoadItemsByTypeAction, 2).invoke(this) }
            }
            is ResultLoading -> {

            }
        }
    }
}
