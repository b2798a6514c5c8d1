/*
 * Renders ServicesModel entries as cards with a title, a price view, the first image thumbnail, a
 * rating and an optional flash-sale badge, and forwards a card tap to ProfileFeedAdapterListener.
 * Data arrives through addInfo, which appends and can be overridden by subclasses, and is removed
 * by clearInfo; each redraws the full list. The disable-point setting is read once when the
 * adapter is created and applied to every bound row, so an existing adapter does not see a later
 * change to it.
 */
package com.melnevex.garvato.flow.userprofile.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemQuestionServiceBinding
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.timeline.listener.TimelineListener
import com.melnevex.garvato.flow.userprofile.listener.ProfileFeedAdapterListener
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.utils.SharedPrefUtils

open class QaServiceAdapter(
    var mContext: Context,
    private val listener: ProfileFeedAdapterListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val servicesModelList: MutableList<ServicesModel> = mutableListOf()
    private val disablePoint = SharedPrefUtils.getConfigDisablePoint(GarvaToApplication.instance.applicationContext)
    private var timelineListener: TimelineListener? = null

    open fun addInfo(servicesModelList: List<ServicesModel>) {
        this.servicesModelList.addAll(servicesModelList)
        notifyDataSetChanged()
    }

    fun clearInfo() {
        servicesModelList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return servicesModelList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val servicesModel = servicesModelList[position]
        // A holder of any other type is left unbound and gets no click handler.
        if (holder is QaServiceHolder) {
            holder.bindView(servicesModel)
            holder.itemView.setOnClickListener {
                // With a null listener the tap does nothing.
                listener?.onQaServiceItemClick(servicesModel)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemQuestionServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return QaServiceHolder(binding)
    }

    fun setTimelineListener(timelineListener: TimelineListener?) {
        this.timelineListener = timelineListener
    }

    inner class QaServiceHolder(val binding: ItemQuestionServiceBinding) : RecyclerView.ViewHolder(binding.root) {

        @SuppressLint("SetTextI18n")
        fun bindView(servicesModel: ServicesModel) {
            binding.txtKeywordName.text = servicesModel.title
            // The price view is set up through a chain of calls before setPrice receives the
            // regular price, the point price and the flash-sale price; the flash-sale price is
            // null when the service has no flash sale.
            binding.garvatoPriceView.setConfigDisablePoint(disablePoint)
                .showPointAsText()
                .reverseFlashSale()
                .setPrice(
                    servicesModel.price,
                    servicesModel.pointPrice,
                    servicesModel.flashSale?.flashSalePrice
                )

            // The image is cleared first because holders are recycled, and a service without media
            // would otherwise keep the previous row's picture.
            binding.imgService.setImageResource(android.R.color.transparent)
            val serviceMediaModelList = servicesModel.serviceMediaModelList
            // Only the first media entry is used, and a null or empty list leaves the image
            // transparent.
            if (serviceMediaModelList?.isNotEmpty() == true) {
                val imageMediaModel = serviceMediaModelList[0]
                ImageLoaderHelper.load(
                    binding.root.context,
                    binding.imgService,
                    imageMediaModel.thumbnailAutoCheck,
                    R.drawable.img_a_duang_placeholder
                )
            }

            binding.ratingBar.rating = servicesModel.rating
            // For a ratingCount of 12 the label reads " (12) ", with a space on each side.
            binding.txtAllRate.text = String.format("%s", " (" + servicesModel.ratingCount + ") ")

            // Both branches set the visibility, so a recycled holder does not keep a badge from an
            // earlier flash-sale row. A percentDiscount of 30 shows as "30%".
            if (servicesModel.flashSale != null) {
                binding.groupFlashSaleImageTagView.visibility = View.VISIBLE
                binding.txtFlashSaleReducePercent.text = "${servicesModel.flashSale?.percentDiscount}%"
            } else {
                binding.groupFlashSaleImageTagView.visibility = View.GONE
            }
        }
    }
}
