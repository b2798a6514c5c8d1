/*
 * Handles a row click: in the adapter's select mode it toggles the row checkbox; otherwise it
 * passes the item at the holder's current position to the item listener.
 */
package com.melnevex.garvato.flow.inventory.adapter

import android.view.View

class ItemInventoryClickLambda(
  private val adapter: ItemInventoryAdapter,
  private val holder: ItemInventoryAdapter.ViewHolder
) : (View) -> Unit {

  override fun invoke(view: View) {
    if (adapter.isSelectMode) {
      holder.binding.checkBox.isChecked = !holder.binding.checkBox.isChecked
    } else {
      adapter.onItemInventoryListener.onItemClick(adapter.currentList[holder.bindingAdapterPosition])
    }
  }
}
