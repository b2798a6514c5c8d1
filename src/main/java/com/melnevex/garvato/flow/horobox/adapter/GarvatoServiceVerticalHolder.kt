/*
 * Binds one GarvatoServiceDisplayModel into a vertical service list item: cover, title, owner,
 * verification badge, rating, answer and comment counts and the price view. When flashSalePrice is
 * set, a flash-sale tag and an "asked" line replace the answer and comment count groups.
 */
package com.melnevex.garvato.flow.horobox.adapter

import android.annotation.SuppressLint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemGarvatoServiceVerticalViewBinding
import com.melnevex.garvato.flow.horobox.model.qa.GarvatoServiceDisplayModel
import com.melnevex.garvato.helper.ImageLoaderHelper
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.utils.SharedPrefUtils

class GarvatoServiceVerticalHolder(val binding: ItemGarvatoServiceVerticalViewBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Read from shared preferences once per holder, on first bind; a recycled holder keeps that
     * first value.
     */
    private val disablePoint by lazy { SharedPrefUtils.getConfigDisablePoint(binding.root.context) }

    @SuppressLint("SetTextI18n")
    fun bindView(displayModel: GarvatoServiceDisplayModel) {
        val context = binding.root.context
        ImageLoaderHelper.load(context, binding.imgServiceCover, displayModel.image, R.drawable.img_a_duang_placeholder)
        binding.txtServiceName.text = displayModel.title
        binding.txtServiceOwner.text = displayModel.subTitle
        binding.verifiedBadgeView.setView(displayModel.verification)

        // A missing rating is formatted as 0.
        binding.txtRating.text = NumberFormatHelper.getDecimalFloat(2, displayModel.rating?.toFloat() ?: 0f)
        // A null count leaves the text null rather than showing zero.
        binding.txtAnswerCount.text = displayModel.answerCount?.let { NumberFormatHelper.getFloorNumberWithSuffix(it.toInt(), 1000, 1) }
        binding.txtCommentCount.text = displayModel.commentCount?.let { NumberFormatHelper.getFloorNumberWithSuffix(it.toInt(), 1000, 1) }
        // Null price and point are passed as 0, while flashSalePrice is passed as-is so the price
        // view can tell when there is no sale.
        binding.garvatoPriceView
                .setConfigDisablePoint(disablePoint)
                .showPointAsText()
                .setPrice(displayModel.price ?: 0, displayModel.point ?: 0, displayModel.flashSalePrice)

        val flashSalePrice = displayModel.flashSalePrice
        // Both branches set every visibility touched here, so a recycled holder never keeps the
        // other mode's layout.
        if (flashSalePrice != null) {
            binding.txtFlashSaleReducePercent.text = "${displayModel.flashSalePercent}%"
            binding.txtAsked.text = "${binding.root.context.getString(R.string.asked)} ${displayModel.answerCount ?: 0}"
            binding.txtAsked.visibility = View.VISIBLE

            binding.groupFlashSaleImageTagView.visibility = View.VISIBLE
            binding.groupServiceAnswerCount.visibility = View.GONE
            binding.groupServiceCommentCount.visibility = View.GONE
        } else {
            binding.groupFlashSaleImageTagView.visibility = View.GONE
            binding.txtAsked.visibility = View.GONE
            binding.groupServiceAnswerCount.visibility = View.VISIBLE
            binding.groupServiceCommentCount.visibility = View.VISIBLE
        }
    }
}
