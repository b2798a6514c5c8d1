/*
 * Pages services into a RecyclerView, where an isCreate item becomes a "create service" row and
 * every other item becomes a card using the small article layout. View type 0 picks the create row
 * and type 1 picks the card. onBindViewHolder dispatches by holder class. Every service card shows
 * its price view, configured from a flag read from shared preferences on each bind.
 */
package com.melnevex.garvato.flow.home.createpost.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemArticleSmallBinding
import com.melnevex.garvato.databinding.ItemContentCreatePostBinding
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.utils.SharedPrefUtils

class PostServicePagedListAdapter :
    PagingDataAdapter<ServicesModel, RecyclerView.ViewHolder>(ServiceComparator) {

    /**
     * Every service card bind overwrites this with the stored setting, so any value set from
     * outside lasts only until the next card bind.
     */
    var configDisablePoint: Boolean = false

    var listener: PostServiceListener? = null

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item?.isCreate == true) DEFAULT_VIEW_TYPE else 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CreateServiceContentViewHolder) {
            holder.bind()
        } else if (holder is ServiceContentViewHolder) {
            val item = getItem(position)
            item?.let {
                holder.bind(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == DEFAULT_VIEW_TYPE) {
            val itemView = ItemContentCreatePostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            CreateServiceContentViewHolder(itemView)
        } else {
            val itemView =
                ItemArticleSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ServiceContentViewHolder(itemView)
        }
    }

    object ServiceComparator : DiffUtil.ItemCallback<ServicesModel>() {
        /**
         * Rows are matched by id and rebound when ServicesModel's equals reports a difference.
         */
        override fun areItemsTheSame(oldItem: ServicesModel, newItem: ServicesModel): Boolean =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ServicesModel, newItem: ServicesModel): Boolean =
            oldItem == newItem
    }

    inner class ServiceContentViewHolder(val binding: ItemArticleSmallBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ServicesModel) {
            val context = binding.root.context
            configDisablePoint = SharedPrefUtils.getConfigDisablePoint(context)
            // The cover is the thumbnail of the first media entry; it is null when the list is
            // null or empty.
            val imageUrl = item.serviceMediaModelList?.firstOrNull()?.thumbnailAutoCheck
            Glide.with(binding.root)
                .load(imageUrl)
                .apply(
                    RequestOptions.placeholderOf(R.drawable.img_a_duang_placeholder)
                        .centerCrop()
                )
                .into(binding.imgCover)
            binding.txtTitle.text = item.title
            // Unlike the article adapter, the price view is never hidden here, even at price 0.
            binding.customPriceView.setConfigDisablePoint(configDisablePoint)
            binding.customPriceView.showPointAsText()
            // The service's price and pointPrice are passed to the price view.
            binding.customPriceView.setPrice(item.price, item.pointPrice)

            // The listener is looked up when the card is tapped, not when it is bound.
            itemView.setOnClickListener { listener?.onServiceClick(item) }
        }
    }

    inner class CreateServiceContentViewHolder(val binding: ItemContentCreatePostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            val context = binding.root.context
            binding.title.text = context.getString(R.string.create_service_wording)
            itemView.setOnClickListener { listener?.onCreateServiceClick() }
        }
    }

    interface PostServiceListener {
        fun onServiceClick(servicesModel: ServicesModel)
        fun onCreateServiceClick()
    }

    companion object {
        /**
         * Used by both getItemViewType and onCreateViewHolder, so the create row keeps type 0 in
         * both places.
         */
        const val DEFAULT_VIEW_TYPE = 0
    }
}
