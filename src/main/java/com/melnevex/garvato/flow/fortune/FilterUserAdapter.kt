/*
 * Shows filter labels as clickable rows in a RecyclerView and reports each tap to a FilterListener
 * with the label and its row position. addInfo replaces the labels and redraws the list, while
 * setServiceCategoryList fills a separate public category list kept alongside them.
 */
package com.melnevex.garvato.flow.fortune

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.model.qa.ServiceCategoryModel

class FilterUserAdapter(
    private val mContext: Context,
    val mFilterListener: FilterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val filterModels: ArrayList<String> = arrayListOf()
    val serviceCategories: ArrayList<ServiceCategoryModel> = arrayListOf()

    override fun getItemCount(): Int {
        return filterModels.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        val model = filterModels[position]
        when (holder) {
            is FilterHolder -> {
                holder.mTxtFilter.text = model
                holder.itemView.setOnClickListener {
                    // The listener's second argument is the row position captured when this row
                    // was bound, not read again at click time.
                    mFilterListener.onFilterClick(model, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_filter, parent, false)
        return FilterHolder(itemView)
    }

    fun addInfo(filterModel: List<String>) {
        // Clearing before adding makes each call a replacement: addInfo(["A", "B"]) then
        // addInfo(["C"]) leaves one row.
        filterModels.clear()
        filterModels.addAll(filterModel)
        notifyDataSetChanged()
    }

    fun setServiceCategoryList(serviceCategory: List<ServiceCategoryModel>) {
        // Replaces the category list but, unlike addInfo, asks for no redraw.
        serviceCategories.clear()
        serviceCategories.addAll(serviceCategory)
    }

    inner class FilterHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal val mTxtFilter: TextView = view.findViewById(R.id.txt_filter)
    }

    interface FilterListener {
        fun onFilterClick(item: String, categoryId: Int)
    }
}
