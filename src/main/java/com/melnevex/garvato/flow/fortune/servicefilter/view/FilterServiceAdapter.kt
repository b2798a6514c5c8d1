/*
 * Shows a mixed list of filter options in a RecyclerView: price filters, periods, sorts and
 * service categories. Each row is the TextView from item_filter. The caller fills the list with
 * setFilterList, and each item is labelled according to its runtime type. A tap on a row hands the
 * raw item back through FilterListener, so the listener must check the type to know which kind of
 * filter was chosen.
 */
package com.melnevex.garvato.flow.fortune.servicefilter.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.model.qa.ServiceCategoryModel
import com.melnevex.garvato.services.model.enums.FilterPeriod
import com.melnevex.garvato.services.model.enums.ServicesPriceFilter
import com.melnevex.garvato.services.model.enums.ServicesSort

class FilterServiceAdapter(val mFilterListener: FilterListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds items of any type, but only the four types matched in onBindViewHolder get a label.
     * Items of other types get no text set here, though a tap still reports them.
     */
    private val filterList = ArrayList<Any>()

    interface FilterListener {
        fun onFilterSelect(filterSelect: Any)
    }

    override fun getItemCount(): Int {
        return filterList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemData = filterList[position]
        val context = holder.itemView.context
        if (holder is FilterHolder) {
            when (itemData) {
                is ServicesPriceFilter -> holder.mTxtFilter.text = itemData.toLanguage(context)
                is FilterPeriod -> holder.mTxtFilter.text = itemData.toLanguage(context)
                is ServiceCategoryModel -> holder.mTxtFilter.text = itemData.name
                is ServicesSort -> holder.mTxtFilter.text = itemData.toLanguage(context)
            }

            // The click handler captures this position's item, so rebinding a recycled holder
            // replaces it with the new item.
            holder.itemView.setOnClickListener {
                mFilterListener.onFilterSelect(itemData)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_filter, parent, false)
        return FilterHolder(view)
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list
     * don't affect it. No change notification is sent here.
     */
    fun setFilterList(filterList: ArrayList<Any>) {
        this.filterList.clear()
        this.filterList.addAll(filterList)
    }


    inner class FilterHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val mTxtFilter: TextView = view.findViewById(R.id.txt_filter)
    }
}
