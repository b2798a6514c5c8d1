/*
 * Callbacks from the inventory item list for taps, selection-mode changes, and per-item selection
 * and unselection.
 */
package com.melnevex.garvato.flow.inventory.listener

import com.melnevex.garvato.models.data.ItemInventoryUiData

interface OnItemInventoryListener {
    fun onItemClick(item: ItemInventoryUiData)
    fun onSelectionModeChange(isSelectMode: Boolean)
    fun onItemSelect(item: ItemInventoryUiData)
    fun onItemUnSelect(item: ItemInventoryUiData)
}
