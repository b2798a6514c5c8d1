/*
 * Shows flash-sale services as vertical cards in a RecyclerView. setServiceList appends items to
 * the adapter's own list. onCreateViewHolder inflates one card layout for every row, and bindView
 * fills that card from the matching item. Taps go to whichever listener is set when the tap
 * happens. addServiceBuyCount changes an item in place, and clearList empties the list. After
 * every change the whole list is redrawn with notifyDataSetChanged.
 */
package com.melnevex.garvato.flow.fortune.flashsale.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemGarvatoServiceVerticalViewBinding
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import unnamed.AppUtils2

class FlashSaleQaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter owns this list. addServiceBuyCount mutates its items in place.
     */
    private val serviceList = mutableListOf<WidgetServiceFlashSaleModel>()
    /**
     * Renaming the generated setter keeps it from clashing on the JVM with
     * setListener(FlashSaleQaListener) below, which would otherwise have the same signature.
     */
    @set:JvmName("setListenerProperty")
    var listener: FlashSaleQaListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever creates this holder type, so every row gets bound.
        when (holder) {
            is WidgetQaFlashSaleViewHolder -> holder.bindView(serviceList[position])
        }
    }

    /**
     * viewType is ignored because there is a single card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // Pass false for attaching because RecyclerView adds the inflated view to the parent
        // itself.
        val binding = ItemGarvatoServiceVerticalViewBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return WidgetQaFlashSaleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return serviceList.size
    }

    fun setListener(listener: FlashSaleQaListener) {
        this.listener = listener
    }

    /**
     * Adds to the existing items instead of replacing them, so pages can be loaded one after
     * another. Call clearList first to start over.
     */
    fun setServiceList(widgetServiceFlashSaleModelList: List<WidgetServiceFlashSaleModel>) {
        serviceList.addAll(widgetServiceFlashSaleModelList)
        notifyDataSetChanged()
    }

    /**
     * Only the first item whose service id matches is changed, for example an amount of 4 becomes
     * 5. A null amount stays null. With no match nothing changes, but the list is still redrawn.
     */
    fun addServiceBuyCount(serviceId: Int) {
        val widgetServiceFlashSaleModel = serviceList.find {
            it.service?.id == serviceId
        }
        if (widgetServiceFlashSaleModel != null) {
            widgetServiceFlashSaleModel.amount = widgetServiceFlashSaleModel.amount?.plus(other = 1)
        }
        notifyDataSetChanged()
    }

    fun clearList() {
        serviceList.clear()
        notifyDataSetChanged()
    }

    inner class WidgetQaFlashSaleViewHolder(val binding: ItemGarvatoServiceVerticalViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindView(flashSaleModel: WidgetServiceFlashSaleModel) {
            val servicesModel = flashSaleModel.service
            ImageLoaderHelper.load(binding.root.context, binding.imgServiceCover, servicesModel?.serviceMediaModelList?.getOrNull(0)?.fileUrl, R.drawable.img_a_duang_placeholder)
            // Visibility is set on every bind because holders are recycled and may carry another
            // row's state.
            binding.groupFlashSaleImageTagView.visibility = View.VISIBLE
            // A percentDiscount of 20 shows as "20%".
            binding.txtFlashSaleReducePercent.text = "${flashSaleModel.percentDiscount}%"
            binding.txtServiceName.text = servicesModel?.title

            binding.txtServiceOwner.text = servicesModel?.ownerName

            binding.verifiedBadgeView.setView(servicesModel?.verification)

            // Shows the rating with two decimals, and a missing rating shows as 0.
            binding.txtRating.text =
                NumberFormatHelper.getDecimalFloat(
                    2,
                    servicesModel
                        ?.rating
                        ?: 0.00F
                )

            val askedCount =
                NumberFormatHelper.getNumberWithSuffix(
                    servicesModel?.answerCount ?: 0,
                    1000
                )

            // The asked label appears only when answerCount is above 0. Otherwise the text is
            // cleared so a recycled view shows nothing stale.
            binding.txtAsked.text =
                if ((servicesModel?.answerCount ?: 0) > 0) {
                    AppUtils2.concatThree(
                        binding.root.context.getString(R.string.asked),
                        " ",
                        askedCount
                    )
                } else {
                    ""
                }

            // A missing price or point price falls back to 0. flashSalePrice is passed as is.
            binding.garvatoPriceView.setPrice(
                servicesModel?.price ?: 0,
                servicesModel?.pointPrice ?: 0,
                flashSaleModel.flashSalePrice
            )

            // The listener is read when the tap happens, so a listener set after binding still
            // gets clicks. With no listener, the tap is ignored.
            binding.root.setSafeOnClickListener {
                listener?.onQaFlashSaleClick(flashSaleModel)
            }

            // The answer and comment count groups are hidden on every bind, which also resets any
            // recycled views.
            binding.groupServiceAnswerCount.visibility = View.GONE
            binding.groupServiceCommentCount.visibility = View.GONE
        }
    }

    interface FlashSaleQaListener {
        fun onQaFlashSaleClick(flashSaleModel: WidgetServiceFlashSaleModel)
    }
}
