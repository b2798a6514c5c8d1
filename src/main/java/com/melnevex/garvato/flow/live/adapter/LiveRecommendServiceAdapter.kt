/*
 * Shows recommended services as cards with a cover image, title, detail, rating, price and
 * flash-sale tag, and reports taps through LiveRecommendServiceListener. addServiceList only
 * appends and then redraws everything, and nothing in this adapter removes rows. The point-display
 * setting is read once from SharedPrefUtils and reused for every card's price view.
 */
package com.melnevex.garvato.flow.live.adapter

import com.melnevex.garvato.utils.SharedPrefUtils
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemLiveRecommendServiceBinding
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper

class LiveRecommendServiceAdapter(
    val mContext: Context,
    val liveRecommendServiceListener: LiveRecommendServiceListener
) : RecyclerView.Adapter<LiveRecommendServiceAdapter.LiveRecommendServiceViewHolder>() {
    /**
     * lazy reads the preference on first use, so a later change to it is not seen by this adapter
     * instance.
     */
    private val configDisablePoint: Boolean by lazy { SharedPrefUtils.getConfigDisablePoint(mContext) }
    private val mServiceModelList = ArrayList<ServicesModel>()

    /**
     * Appends rather than replaces: passing the same list twice shows each service twice.
     */
    fun addServiceList(servicesModelList: List<ServicesModel>) {
        mServiceModelList.addAll(servicesModelList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mServiceModelList.size
    }

    override fun onBindViewHolder(holder: LiveRecommendServiceViewHolder, position: Int) {
        val serviceModel = mServiceModelList[position]
        holder.bindView(serviceModel)
        // The listener is reset on every bind and captures that row's model, so a recycled holder
        // never reports the service it showed before.
        holder.itemView.setOnClickListener {
            liveRecommendServiceListener.onServiceClick(serviceModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveRecommendServiceViewHolder {
        val binding = ItemLiveRecommendServiceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return LiveRecommendServiceViewHolder(binding)
    }

    inner class LiveRecommendServiceViewHolder(val binding: ItemLiveRecommendServiceBinding) :
        RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindView(serviceModel: ServicesModel) {
            val serviceMediaModelList = serviceModel.serviceMediaModelList
            // Only the first media item's thumbnail is used; a null or empty list falls back to
            // the placeholder image.
            if (serviceMediaModelList != null && serviceMediaModelList.isNotEmpty()) {
                ImageLoaderHelper.loadWithCenterCropTransition(
                    itemView.context,
                    binding.imgServiceCover,
                    serviceMediaModelList[0].thumbnailAutoCheck,
                    R.drawable.img_a_duang_placeholder
                )
            } else {
                ImageLoaderHelper.load(
                    itemView.context,
                    binding.imgServiceCover,
                    R.drawable.img_a_duang_placeholder
                )
            }
            binding.txtServiceName.text = serviceModel.title
            binding.txtServiceOwner.text = serviceModel.detail

            // A rating of exactly 0f shows "0 (0)" whatever ratingCount holds; otherwise the
            // rating is formatted with 1 as the first argument to getDecimalFloat, followed by the
            // count in parentheses.
            binding.txtServiceRate.text = if (serviceModel.rating != 0f)
                "${NumberFormatHelper.getDecimalFloat(1, serviceModel.rating)} (${serviceModel.ratingCount})"
            else
                "0 (0)"

            // The display options are set on the price view before setPrice; the flash-sale price
            // passed is null when the service has no flashSale.
            binding.garvatoPriceView
                .setConfigDisablePoint(configDisablePoint)
                .showPointAsText()
                .reverseFlashSale()
                .setPrice(
                    serviceModel.price,
                    serviceModel.pointPrice,
                    serviceModel.flashSale?.flashSalePrice
                )

            // The else branch also clears the percentage text, so a recycled card does not keep an
            // old discount.
            if (serviceModel.flashSale != null) {
                binding.groupFlashSaleTag.visibility = View.VISIBLE
                binding.txtReducePercent.text =
                    "${serviceModel.flashSale?.percentDiscount}%"
            } else {
                binding.groupFlashSaleTag.visibility = View.GONE
                binding.txtReducePercent.text = ""
            }
        }

    }

    /**
     * Implemented by the owner of this adapter; called with the tapped row's model.
     */
    interface LiveRecommendServiceListener {
        fun onServiceClick(serviceModel: ServicesModel)
    }
}
