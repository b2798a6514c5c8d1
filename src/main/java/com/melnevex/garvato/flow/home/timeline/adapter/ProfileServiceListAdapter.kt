/*
 * Lists ServicesModel cards through a ListAdapter, so submitted lists are diffed by AdapterDiffUil
 * instead of being fully reloaded. Items are matched by id, and a change to any compared display
 * field causes a rebind. A click on a card looks up the item at the holder's current position and
 * passes it to mListener.onQaServiceItemClick. ViewHolder is an inner class so that each bind can
 * apply the adapter-wide disablePoint setting to the price view.
 */
package com.melnevex.garvato.flow.home.timeline.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemQuestionServiceBinding
import com.melnevex.garvato.flow.home.listener.TimelineActionListener
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.utils.SharedPrefUtils

class ProfileServiceListAdapter(val mListener: TimelineActionListener?) :
        ListAdapter<ServicesModel, ProfileServiceListAdapter.ViewHolder>(AdapterDiffUil) {

    /**
     * Read once, when the adapter is constructed; a later change to this preference is not seen by
     * this instance.
     */
    private val disablePoint = SharedPrefUtils.getConfigDisablePoint(GarvaToApplication.instance.applicationContext)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bindView(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemQuestionServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        val viewHolder = ViewHolder(binding)
        viewHolder.itemView.setOnClickListener {
            // The position is NO_POSITION (-1) while the holder is being removed or its update is
            // pending, and getItem(-1) would throw.
            if (viewHolder.bindingAdapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            val item = getItem(viewHolder.bindingAdapterPosition)
            mListener?.onQaServiceItemClick(item)
        }
        return viewHolder
    }

    object AdapterDiffUil : DiffUtil.ItemCallback<ServicesModel>() {

        override fun areItemsTheSame(oldItem: ServicesModel, newItem: ServicesModel): Boolean {
            // Identity is the id alone, so a renamed service with the same id is animated as a
            // change, not as a remove plus an insert.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: ServicesModel, newItem: ServicesModel): Boolean {
            // Flash-sale presence is compared first because a sale with both fields null would
            // otherwise match no sale at all: null == null holds for each field.
            return oldItem.id == newItem.id
                    && oldItem.title == newItem.title
                    // a missing media url never counts as unchanged
                    && oldItem.mediaUrl?.equals(newItem.mediaUrl) == true
                    && oldItem.rating == newItem.rating
                    && oldItem.ratingCount == newItem.ratingCount
                    && oldItem.price == newItem.price
                    && oldItem.pointPrice == newItem.pointPrice
                    && oldItem.commentCount == newItem.commentCount
                    && oldItem.averageResponseTime == newItem.averageResponseTime
                    && oldItem.responseRate == newItem.responseRate
                    && (oldItem.flashSale == null) == (newItem.flashSale == null)
                    && oldItem.flashSale?.flashSalePrice == newItem.flashSale?.flashSalePrice
                    && oldItem.flashSale?.percentDiscount == newItem.flashSale?.percentDiscount
        }
    }

    inner class ViewHolder(val binding: ItemQuestionServiceBinding) : RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bindView(servicesModel: ServicesModel) {
            binding.apply {
                txtKeywordName.text = servicesModel.title
                // The price view is configured and then given the flash-sale price, which is null
                // when there is no sale.
                garvatoPriceView.setConfigDisablePoint(disablePoint)
                        .showPointAsText()
                        .reverseFlashSale()
                        .setPrice(servicesModel.price, servicesModel.pointPrice, servicesModel.flashSale?.flashSalePrice)

                // Cleared first so that a recycled holder never keeps the previous service's
                // image, and so the image stays blank when the media list is null or empty.
                imgService.setImageResource(android.R.color.transparent)
                servicesModel.serviceMediaModelList?.let {
                    if (it.isNotEmpty()) {
                        val mediaModel = it[0]
                        // Only the first media entry is used as the card thumbnail.
                        ImageLoaderHelper.load(root.context, imgService, mediaModel.thumbnailAutoCheck, R.drawable.img_a_duang_placeholder)
                    }
                }

                ratingBar.rating = servicesModel.rating
                // For a ratingCount of 42 this produces " (42) "; formatting with "%s" returns the
                // string unchanged.
                txtAllRate.text = String.format("%s", "${" ("}${servicesModel.ratingCount}${") "}")
                // Both branches set visibility because holders are reused; for example, a
                // percentDiscount of 30 shows "30%".
                if (servicesModel.flashSale != null) {
                    groupFlashSaleImageTagView.isVisible = true

                    txtFlashSaleReducePercent.text = "${servicesModel.flashSale?.percentDiscount}%"
                } else {
                    groupFlashSaleImageTagView.isGone = true
                }
            }
        }
    }
}
