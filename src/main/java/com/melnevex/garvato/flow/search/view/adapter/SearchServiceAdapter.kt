/*
 * Shows the paged service results of a search, in the vertical service row. ServiceComparator
 * matches the rows. Each bind sets a click handler that reads onClickListener at tap time and
 * turns nullable fields into plain values before reporting them.
 */
package com.melnevex.garvato.flow.search.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.melnevex.garvato.databinding.ItemGarvatoServiceVerticalViewBinding
import com.melnevex.garvato.flow.horobox.adapter.GarvatoServiceVerticalHolder
import com.melnevex.garvato.flow.horobox.model.qa.GarvatoServiceDisplayModel

/**
 * The service results of a search, a page at a time; a tap reports the service's id and title.
 */
class SearchServiceAdapter :
    PagingDataAdapter<GarvatoServiceDisplayModel, GarvatoServiceVerticalHolder>(ServiceComparator) {

    /**
     * Internal, so it is assigned through setOnClickListener from outside the module. While it is
     * null, taps do nothing.
     */
    internal var onClickListener: OnSearchServiceClick? = null

    fun setOnClickListener(listener: OnSearchServiceClick?) {
        onClickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GarvatoServiceVerticalHolder =
        GarvatoServiceVerticalHolder(
            ItemGarvatoServiceVerticalViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: GarvatoServiceVerticalHolder, position: Int) {
        val item = getItem(position) ?: return
        // Passes the item by its parameter name, displayModel, to the vertical service holder.
        holder.bindView(displayModel = item)
        holder.itemView.setOnClickListener {
            // The listener never receives null. For example, an item with id null and title null
            // reports serviceId 0 and serviceName "".
            onClickListener?.onServiceClick(item.id ?: 0, item.title.orEmpty())
        }
    }

    /**
     * id is compared even when it is null. Two items that both have a null id count as the same
     * row.
     */
    object ServiceComparator : DiffUtil.ItemCallback<GarvatoServiceDisplayModel>() {
        override fun areItemsTheSame(oldItem: GarvatoServiceDisplayModel, newItem: GarvatoServiceDisplayModel): Boolean =
            oldItem.id == newItem.id

        /**
         * Relies on equals, so any field that equals compares forces a rebind when it changes.
         */
        override fun areContentsTheSame(oldItem: GarvatoServiceDisplayModel, newItem: GarvatoServiceDisplayModel): Boolean =
            oldItem == newItem
    }

    /**
     * Receives an id that is already defaulted to 0 and a title already defaulted to "", so the
     * implementer must treat 0 as "no id".
     */
    interface OnSearchServiceClick {
        fun onServiceClick(serviceId: Int, serviceName: String)
    }
}
