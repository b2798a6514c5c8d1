/*
 * Shows discount packages in a RecyclerView as one header row followed by one row per package.
 * updateData appends each batch to dataSource and adds the header only when the list is empty.
 * clearData empties the list, so the next batch starts with a fresh header. getItemViewType picks
 * a view type from each entry's class, and onCreateViewHolder builds the matching holder.
 * onBindViewHolder fills only package rows, and those rows report clicks through Listener.
 */
package com.melnevex.garvato.flow.discountcode.adapter.packages

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.models.data.BasePackageDiscountData
import com.melnevex.garvato.models.data.PackageDiscountHeader
import com.melnevex.garvato.models.data.PackageDiscountItem
import com.melnevex.garvato.models.response.DiscountPackageResponse

class PackageDiscountAdapter(private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    
    companion object {
        private const val TYPE_CELL_HEADER = 0
        private const val TYPE_CELL_ITEM = 1
    }
    
    interface Listener {
        fun onItemClicked(item: DiscountPackageResponse)
    }
    
    private val dataSource = ArrayList<BasePackageDiscountData>()
    
    /**
     * Appends instead of replacing: a batch of 3 and then a batch of 2 give the header plus 5
     * package rows, 6 rows in all.
     */
    fun updateData(data: List<DiscountPackageResponse>) {
        if (dataSource.isEmpty()) {
            dataSource += PackageDiscountHeader(true)
        }
        data.forEach {
            dataSource += PackageDiscountItem(it)
        }
        notifyDataSetChanged()
    }
    
    fun clearData() {
        dataSource.clear()
        notifyDataSetChanged()
    }
    
    fun getItem(position: Int): BasePackageDiscountData {
        return dataSource[position]
    }
    
    override fun getItemCount(): Int {
        return dataSource.size
    }
    
    override fun getItemViewType(position: Int): Int {
        // There is no else branch, so these two cases must cover every entry type; a new type
        // needs a branch here and one in onCreateViewHolder.
        return when(getItem(position)) {
            is PackageDiscountHeader -> TYPE_CELL_HEADER
            is PackageDiscountItem -> TYPE_CELL_ITEM
        }
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Header rows carry no data, so only package rows are bound.
        if (holder is PackageDiscountItemViewHolder) {
            holder.bind((getItem(position) as PackageDiscountItem).item)
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            TYPE_CELL_HEADER -> PackageDiscountHeaderViewHolder.create(parent)
            TYPE_CELL_ITEM -> PackageDiscountItemViewHolder.create(parent, listener)
            else -> throw IllegalStateException("ViewType $viewType not found.")
        }
    }
}
