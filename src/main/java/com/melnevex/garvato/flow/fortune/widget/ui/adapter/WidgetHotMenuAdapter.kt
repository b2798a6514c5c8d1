/*
 * Binds a ListAdapter of WidgetHotMenuItem rows, each with a title and an icon loaded by
 * ImageLoaderHelper, and lets DiffUtil work out what changed between lists. The public getItem
 * lets ClickDispatcher read an item through this adapter when a row is tapped.
 */
package com.melnevex.garvato.flow.fortune.widget.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.ItemWidgetHotMenuBinding
import com.melnevex.garvato.flow.fortune.widget.ui.WidgetListener
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.models.data.WidgetHotMenuItem
import unnamed.ClickDispatcher

/**
 * The hot menu row of the fortune tab: one icon and title a menu item. A tap goes through
 * ClickDispatcher (kind 2) to listener.onHotMenuSelected with the item at the holder's position.
 */
class WidgetHotMenuAdapter(val listener: WidgetListener) :
    ListAdapter<WidgetHotMenuItem, WidgetHotMenuAdapter.ViewHolder>(DIFF) {

    /**
     * Widens ListAdapter's protected getItem to public so code outside the adapter can read items.
     */
    public override fun getItem(position: Int): WidgetHotMenuItem = super.getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemWidgetHotMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.itemTitle.text = item.title
        ImageLoaderHelper.load(holder.itemView.context, holder.binding.itemIcon, item.imageUrl)
        // A new listener per bind, holding the adapter and holder rather than a fixed position.
        holder.binding.root.setOnClickListener(ClickDispatcher(2, this, holder))
    }

    class ViewHolder(val binding: ItemWidgetHotMenuBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<WidgetHotMenuItem>() {
            override fun areItemsTheSame(oldItem: WidgetHotMenuItem, newItem: WidgetHotMenuItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: WidgetHotMenuItem, newItem: WidgetHotMenuItem): Boolean =
                oldItem == newItem
        }
    }
}
