/*
 * Binds a horizontal hot menu row. It attaches the given adapter, submits only the hot menu items
 * from the widget model, and scrolls to a requested horizontal offset once layout has run. It also
 * attaches an always-visible scrollbar, which bind returns. positionScroll reads the current
 * offset, and bind subtracts it from the target.
 */
package com.melnevex.garvato.flow.fortune.widget.ui.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.hieupt.android.standalonescrollbar.StandaloneScrollBar
import com.hieupt.android.standalonescrollbar.attachTo
import com.melnevex.garvato.databinding.ItemWidgetHotMenuParentBinding
import com.melnevex.garvato.flow.fortune.widget.model.WidgetModel
import com.melnevex.garvato.flow.fortune.widget.ui.adapter.WidgetHotMenuAdapter
import com.melnevex.garvato.models.data.WidgetHotMenuItem

class WidgetHotMenuHorizontalViewHolder(
    val binding: ItemWidgetHotMenuParentBinding,
    private val adapter: WidgetHotMenuAdapter
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        widgetModel: WidgetModel,
        positionScrollX: Int
    ): StandaloneScrollBar {
        binding.itemRecyclerView.adapter = adapter
        // When itemsModel is null, submitList is not called and the adapter keeps its previous
        // list.
        widgetModel.itemsModel?.filterIsInstance<WidgetHotMenuItem>()?.let(adapter::submitList)
        // scrollBy moves relative to the current offset, so only the difference to the value
        // earlier read from positionScroll is applied, once the items are laid out.
        binding.itemRecyclerView.post {
            binding.itemRecyclerView.scrollBy(positionScrollX - positionScroll, 0)
        }
        binding.itemScrollBar.alwaysShown = true
        binding.itemScrollBar.attachTo(binding.itemRecyclerView)
        return binding.itemScrollBar
    }

    val positionScroll: Int
        get() {
            return binding.itemRecyclerView.computeHorizontalScrollOffset()
        }
}
