/*
 * Loads the item list in a coroutine launched on the view model and reports progress through
 * stateEvent. It posts Loading first, then ShowEmpty, ShowItem or ShowError depending on the
 * outcome. The fetch runs inside handleException, and its result is matched as success, failure or
 * loading. On success the shared items list is emptied and refilled in place.
 */
package com.melnevex.garvato.flow.inventory.viewmodel

import com.melnevex.garvato.extension.handleException
import com.melnevex.garvato.flow.inventory.viewmodel.ItemInventoryViewModel.StateUi
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.launch
import unnamed.ItemInventoryFetcher

fun ItemInventoryViewModel.LoadItemsAction() =
    launch {
        stateEvent.postValue(StateUi.Loading)


        when (val result = handleException { ItemInventoryFetcher(this@LoadItemsAction).fetch() }) {
            is ResultSuccess -> {


                // A null item on success posts nothing further, so Loading stays the last posted
                // state.
                result.item?.apply {
                    items.clear()
                    items.addAll(mapData(this))

                    if (items.isEmpty())
                        stateEvent.postValue(StateUi.ShowEmpty)
                    else
                        stateEvent.postValue(StateUi.ShowItem(items.toMutableList()))

                }
            }
            is ResultFailed -> {
                result.failed.apply {

                    stateEvent.postValue(
                        this.run {
                            StateUi.ShowError(this)
                        }
                    )
                }


            }
            is ResultLoading -> {
            }
        }

    }
