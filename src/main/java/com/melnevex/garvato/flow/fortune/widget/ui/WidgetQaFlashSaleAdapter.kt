/*
 * Shows flash-sale services as cards whose width is a fixed fraction of the screen, and forwards a
 * tap on a card to a WidgetListener along with the widget id. setServiceList replaces the whole
 * list and clear empties it, and each redraws every item. The listener and widgetId are read only
 * when a card is tapped, so setting them after binding still takes effect. With no listener, a tap
 * does nothing.
 */
package com.melnevex.garvato.flow.fortune.widget.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemQaFlashSaleSmallViewBinding
import com.melnevex.garvato.extension.autoTextSize
import com.melnevex.garvato.extension.setSafeOnClickListener
import com.melnevex.garvato.flow.fortune.flashsale.model.WidgetServiceFlashSaleModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.helper.UIHelper

class WidgetQaFlashSaleAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var listener: WidgetListener? = null
    /**
     * The JVM name avoids a clash, because the default setter would compile to
     * setWidgetId(String), the same signature as the explicit setWidgetId below.
     */
    @set:JvmName("setWidgetIdProperty")
    var widgetId: String = ""
    private val flashSaleList: ArrayList<WidgetServiceFlashSaleModel> = arrayListOf()

    fun clear() {
        flashSaleList.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = flashSaleList.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Other holder types are skipped, but onCreateViewHolder only creates
        // WidgetQaFlashSaleViewHolder.
        when (holder) {
            is WidgetQaFlashSaleViewHolder -> {
                holder.setView(flashSaleList[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WidgetQaFlashSaleViewHolder(
            ItemQaFlashSaleSmallViewBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    fun setServiceList(widgetServiceFlashSaleModelList: List<WidgetServiceFlashSaleModel>) {
        // Clears before adding, so each call replaces the list instead of appending to it.
        flashSaleList.clear()
        flashSaleList.addAll(widgetServiceFlashSaleModelList)
        notifyDataSetChanged()
    }

    fun setWidgetId(widgetId: String) {
        this.widgetId = widgetId
    }

    fun setWidgetListener(widgetListener: WidgetListener) {
        listener = widgetListener
    }

    inner class WidgetQaFlashSaleViewHolder(val binding: ItemQaFlashSaleSmallViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            val metrics = UIHelper.getDisplayMetrics()
            val offset = UIHelper.dpToPx(10)
            // Fits 2.5 cards per screen width, or 3.5 on large screens, minus 10 dp on each side.
            // For 1080 px, not large, and dpToPx(10) returning 30, the card is 1080 / 2.5 - 60 =
            // 372 px wide.
            val vWidth =
                (metrics.widthPixels / (if (UIHelper.getIsLargeScreen()) 3.5 else 2.5)) - (offset * 2)
            val lParams = RelativeLayout.LayoutParams(
                vWidth.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT
            )
            binding.apply {
                root.layoutParams = lParams
            }
        }

        @SuppressLint("SetTextI18n")
        fun setView(serviceFlashSaleModel: WidgetServiceFlashSaleModel) {
            val service = serviceFlashSaleModel.service
            val context = binding.root.context
            // A null service or an empty media list loads the placeholder directly. Otherwise the
            // first media file's URL is loaded, with the same placeholder drawable passed along.
            if (service?.serviceMediaModelList.isNullOrEmpty())
                ImageLoaderHelper.load(context, binding.imgServiceCover, R.drawable.img_a_duang_placeholder)
            else
                ImageLoaderHelper.load(
                    context,
                    binding.imgServiceCover,
                    service?.serviceMediaModelList?.get(0)?.fileUrl,
                    R.drawable.img_a_duang_placeholder
                )

            binding.txtServiceName.text = service?.title
            binding.txtReducePercent.text = "${serviceFlashSaleModel.percentDiscount}%"
            val askedValue = NumberFormatHelper.getNumberWithSuffix(service?.answerCount ?: 0, 1000)
            // A missing, zero or negative answer count leaves the label empty rather than showing
            // a count.
            binding.txtAsked.text = if ((service?.answerCount ?: 0) > 0)
                "${context.getString(R.string.asked)} $askedValue"
            else ""
            binding.txtAsked.autoTextSize()
            // A null flash-sale price is shown as 0.
            binding.txtServicePrice.text =
                NumberFormatHelper.getNumberWithComma(serviceFlashSaleModel.flashSalePrice ?: 0)
            binding.root.setSafeOnClickListener {
                listener?.onQaFlashSaleClick(widgetId, serviceFlashSaleModel)
            }
        }
    }
}
