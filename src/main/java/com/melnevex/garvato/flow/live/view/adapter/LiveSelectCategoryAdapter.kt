/*
 * Lists live categories, each with a title and a tick that shows only for selected ones, and
 * reports taps through a listener. Its holders are LiveCategoryViewHolder instances given this
 * adapter and the row binding. The data sits in the public categories list.
 */
package com.melnevex.garvato.flow.live.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.databinding.LiveCategoryViewBinding
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryData
import unnamed.LiveCategoryViewHolder

class LiveSelectCategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val categories = arrayListOf<LiveCategoryData>()
    /**
     * Must be set through setListener before any row is tapped, because reading an unset lateinit
     * property throws.
     */
    internal lateinit var listener: LiveSelectCategoryListener

    override fun getItemCount(): Int {
        return categories.size
    }

    fun getItem(position: Int): LiveCategoryData {
        return categories[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LiveCategoryViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LiveCategoryViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The position check skips binding when the index is past the end of the list.
        if (holder is LiveCategoryViewHolder && position < categories.size) {
            val category = getItem(position)
            holder.itemBinding.run {
                txtTitle.text = category.title
                imgSelected.visibility = if (category.isSelect) View.VISIBLE else View.GONE
                holder.itemView.setOnClickListener { listener.onClick(category) }
            }
        }
    }

    fun setListener(listener: LiveSelectCategoryListener) {
        this.listener = listener
    }

    fun submitList(liveCategoryList: List<LiveCategoryData>?) {
        // Appends to the existing categories instead of replacing them, so calling it twice with
        // [A] gives [A, A]. A null list adds nothing but still refreshes every row.
        liveCategoryList?.let { categories.addAll(it) }
        notifyDataSetChanged()
    }

    interface LiveSelectCategoryListener {
        fun onClick(liveCategoryData: LiveCategoryData)
    }
}
