/*
 * Shows banner images in a RecyclerView and reports taps on a banner to an optional listener.
 * Items arrive through ListAdapter's submitList and are diffed by BannerDiffCallback. Each holder
 * gets one click handler when it is created, and that handler looks up the banner at the holder's
 * current position at the moment of the tap.
 */
package com.melnevex.garvato.flow.helpcenter.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.melnevex.garvato.databinding.ItemHelpCenterBannerBinding
import com.melnevex.garvato.flow.banner.adapter.BannerDiffCallback
import com.melnevex.garvato.flow.home.model.BannerModel

class HelpCenterBannerAdapter :
    ListAdapter<BannerModel, HelpCenterBannerAdapter.ViewHolder>(BannerDiffCallback()) {

    class ViewHolder(val itemBinding: ItemHelpCenterBannerBinding) :
        RecyclerView.ViewHolder(itemBinding.root) {

        /**
         * Loads the banner's imageUrl into the row's image view with Glide, tied to the item
         * view's context.
         */
        fun bind(banner: BannerModel) {
            Glide.with(itemView.context)
                .load(banner.imageUrl)
                .into(itemBinding.imvBanner)
        }

        companion object {
            fun create(parent: ViewGroup): ViewHolder {
                val binding = ItemHelpCenterBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val banner = getItem(position)
        holder.bind(banner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.create(parent).also { holder ->
            holder.itemView.setOnClickListener {
                // The position is read at tap time rather than captured at creation because
                // holders are recycled; it is NO_POSITION when the row is being removed or its
                // layout is pending, so such taps are ignored.
                val pos = holder.adapterPosition
                if (pos != RecyclerView.NO_POSITION) {
                    itemClickListener?.let {
                        val modData = getItem(pos)
                        it.onItemClick(modData)
                    }
                }
            }
        }
    }

    /**
     * Null by default, so taps do nothing until a listener is set.
     */
    var itemClickListener: OnItemClickListener? = null

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(banner: BannerModel)
    }
}
