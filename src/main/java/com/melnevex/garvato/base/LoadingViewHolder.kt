/*
 * A RecyclerView row that shows a tinted progress indicator, typically as a "loading more" footer.
 * create inflates the row without attaching it to the parent, and bindView must run on each bind
 * to apply the tint and the visibility.
 */
package com.melnevex.garvato.base

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemLoadingBinding

class LoadingViewHolder(val binding: ItemLoadingBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bindView(
        @ColorRes color: Int = R.color.main_app_color,
        isShow: Boolean = true
    ) {
        // The tint is a color resource id resolved through the row's context, so a raw ARGB value
        // passed here would be read as a resource id.
        binding.progressLoadMore.indeterminateTintList = ColorStateList.valueOf(ContextCompat.getColor(itemView.context, color))
        if (isShow) {
            binding.progressLoadMore.visibility = View.VISIBLE
        } else {
            // GONE rather than INVISIBLE, so a hidden indicator takes no layout space in the row.
            binding.progressLoadMore.visibility = View.GONE
        }
    }

    companion object {
        fun create(parent: ViewGroup): LoadingViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches row views itself.
            val binding = ItemLoadingBinding.inflate(layoutInflater, parent, false)
            return LoadingViewHolder(binding)
        }
    }
}
