/*
 * Renders a flat list of banner, code and divider items, each with its own holder. getItemViewType
 * maps the item's class to 0, 1 or 2, onCreateViewHolder builds the matching holder, and
 * onBindViewHolder casts the item back using that same pairing. Banner and code holders share the
 * Listener to report clicks.
 */
package com.melnevex.garvato.flow.discountcode.adapter.mydiscount

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.models.data.BaseMyDiscountCodeData
import com.melnevex.garvato.models.data.MyDiscountBanner
import com.melnevex.garvato.models.data.MyDiscountCode
import com.melnevex.garvato.models.data.MyDiscountLayoutDivider
import com.melnevex.garvato.models.response.DiscountCodeBannerResponse
import com.melnevex.garvato.models.response.DiscountCodeListResponse

class MyDiscountCodesAdapter(private val listener: Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val dataSource: ArrayList<BaseMyDiscountCodeData> = arrayListOf()

    fun clearList() {
        dataSource.clear()
        notifyDataSetChanged()
    }

    /**
     * Replaces the whole list and redraws every row. The items are copied into the adapter's own
     * list, so later changes to the caller's list are not seen.
     */
    fun updateData(data: List<BaseMyDiscountCodeData>) {
        dataSource.clear()
        dataSource.addAll(data)
        notifyDataSetChanged()
    }

    fun getItem(position: Int): BaseMyDiscountCodeData {
        return dataSource[position]
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // The when has no else, which Kotlin allows only when these checks cover every subtype of
        // the sealed base type.
        return when (item) {
            is MyDiscountBanner -> 0
            is MyDiscountCode -> 1
            is MyDiscountLayoutDivider -> 2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> MyDiscountCodeBannerViewHolder.create(parent, listener)
            1 -> MyDiscountCodeItemViewHolder.create(parent, listener)
            2 -> MyDiscountCodeDividerViewHolder.create(parent)
            else -> throw IllegalStateException("ViewType $viewType not found.")
        }
    }

    /**
     * Each cast relies on the holder having been created for the view type of the same position,
     * and a mismatch throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is MyDiscountCodeBannerViewHolder -> holder.bind((getItem(position) as MyDiscountBanner).item)
            is MyDiscountCodeItemViewHolder -> holder.bind((getItem(position) as MyDiscountCode).item)
            is MyDiscountCodeDividerViewHolder -> holder.bind((getItem(position) as MyDiscountLayoutDivider).isLayoutDivider)
        }
    }

    interface Listener {
        fun onUseCodeClicked(item: DiscountCodeListResponse)
        fun onConditionClicked(campaignId: Int?, code: String?, status: Int?)
        fun onBannerClicked(item: DiscountCodeBannerResponse)
    }
}
