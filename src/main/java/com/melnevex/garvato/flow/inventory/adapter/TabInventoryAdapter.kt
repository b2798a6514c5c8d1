/*
 * Shows inventory tabs, with the highlight driven by selectedPosition rather than by any item
 * flag. A tab tap, when clicks are enabled, goes through setSelectedTab, which redraws the old and
 * new rows and scrolls to the new one. The tap then reports the position to the listener set by
 * setOnSelectedListener. That listener is lateinit, so it must be set before the first tap.
 */
package com.melnevex.garvato.flow.inventory.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemTabInventoryBinding
import com.melnevex.garvato.extension.getColorFromRes
import com.melnevex.garvato.extension.smoothScrollSnapSameTabLayout
import com.melnevex.garvato.flow.inventory.listener.OnSelectedTabListener
import com.melnevex.garvato.models.data.TabItemInventoryUiData

class TabInventoryAdapter(
  private val tabRecyclerView: RecyclerView
) : ListAdapter<TabItemInventoryUiData, TabInventoryAdapter.ViewHolder>(
  TabInventorDiffUtil()
) {

  /**
   * Only source of which tab is drawn as selected, since bindItem compares each row's position
   * with it; it starts at 0, the first tab.
   */
  var selectedPosition = 0
  lateinit var selectedListener: OnSelectedTabListener
  /**
   * Lets callers block tab switching; while false, taps are ignored completely.
   */
  internal var enableItemClick = true

  fun isSelectedPosition(position: Int): Boolean {
    return selectedPosition == position
  }

  fun setEnableItemClick(enableItemClick: Boolean) {
    this.enableItemClick = enableItemClick
  }

  fun setOnSelectedListener(listener: OnSelectedTabListener) {
    selectedListener = listener
  }

  fun setSelectedTab(positionSelect: Int) {
    // Clears the old item's isSelected flag, but the visible highlight comes from selectedPosition
    // in bindItem.
    getItem(selectedPosition).isSelected = false
    // Both rows must be rebound so one loses the highlight and the other gains it; for example,
    // moving from 2 to 5 redraws rows 2 and 5.
    notifyItemChanged(selectedPosition)
    selectedPosition = positionSelect
    notifyItemChanged(positionSelect)

    tabRecyclerView.smoothScrollSnapSameTabLayout(positionSelect, 150)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    getItem(position).run {
      holder.bindItem(this)
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return ViewHolder(ItemTabInventoryBinding.inflate(inflater, parent, false), this)
  }

  class ViewHolder(
    val binding: ItemTabInventoryBinding,
    private val adapter: TabInventoryAdapter
  ) : RecyclerView.ViewHolder(binding.root) {

    init {
      binding.titleTab.setOnClickListener {
        if (adapter.enableItemClick) {
          // Position is read at tap time, not bind time, so it reflects any inserts or moves since
          // binding.
          adapter.setSelectedTab(bindingAdapterPosition)
          adapter.selectedListener.onItemTabSelected(bindingAdapterPosition)
        }
      }
    }

    fun bindItem(item: TabItemInventoryUiData) = with(binding) {
      titleTab.text = item.title
      badgeImageView.visibility = if (item.isNew) View.VISIBLE else View.GONE
      // The highlight and text colour follow the position comparison, so rebinding after
      // setSelectedTab is what moves them.
      val isSelected = bindingAdapterPosition == adapter.selectedPosition
      titleTab.isActivated = isSelected
      val textColor = if (isSelected) itemView.context.getColorFromRes(R.color.white)
      else itemView.context.getColorFromRes(R.color.charcoal)
      titleTab.setTextColor(textColor)
    }

    companion object {
      const val DEFAULT_VIEW_TYPE = 0
    }
  }

  /**
   * Items match by id and contents by equals, so an item whose id stays the same but whose equals
   * differs is rebound in place instead of being removed and reinserted.
   */
  class TabInventorDiffUtil : DiffUtil.ItemCallback<TabItemInventoryUiData>() {

    override fun areItemsTheSame(
      oldItem: TabItemInventoryUiData,
      newItem: TabItemInventoryUiData
    ): Boolean {
      return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
      oldItem: TabItemInventoryUiData,
      newItem: TabItemInventoryUiData
    ): Boolean {
      return oldItem == newItem
    }
  }
}
