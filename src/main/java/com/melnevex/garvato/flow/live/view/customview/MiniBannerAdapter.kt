/*
 * Shows the owning MiniBannerView's banners as pager pages and loads each image with Glide. A tap
 * sends the tapped banner to that view's item-click listener, and a long press shows the view's
 * close button.
 */
package com.melnevex.garvato.flow.live.view.customview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.melnevex.garvato.databinding.ItemMiniBannerBinding
import unnamed.MiniBannerViewHolder

class MiniBannerAdapter(private val miniBannerView: MiniBannerView) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int = miniBannerView.banners.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates MiniBannerViewHolder.
        holder as MiniBannerViewHolder
        val banner = miniBannerView.banners[position]
        holder.binding.apply {
            Glide.with(root).load(banner.imageUrl).into(imvBanner)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MiniBannerViewHolder(ItemMiniBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        .also { holder ->
            holder.itemView.setOnClickListener {
                val position = holder.absoluteAdapterPosition
                // The holder's position is NO_POSITION while it is being removed or a data change
                // is pending, so the tap is dropped rather than indexing banners with -1.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                miniBannerView.itemClickListener?.onMiniBannerItemClick(miniBannerView.banners[position])
            }
            holder.itemView.setOnLongClickListener {
                miniBannerView.revealCloseButton()
                true
            }
        }
}
