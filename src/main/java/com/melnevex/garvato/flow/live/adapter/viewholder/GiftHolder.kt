/*
 * Binds one cell in a paged grid of gifts. Each cell knows its category index and chunk index and
 * takes its index within the chunk from bindingAdapterPosition. bindView marks the cell selected
 * only when all three indexes match the shared selection model. It shows a still image, or for
 * super gifts a looping Lottie animation loaded from the same preview URL, and shows a stack count
 * when amount is positive. Taps are reported to the listener with the gift and all three indexes.
 */
package com.melnevex.garvato.flow.live.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemGiftBinding
import com.melnevex.garvato.extension.invisible
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.live.interfaces.GiftListener
import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.flow.live.model.SelectedGiftPositionModel
import com.melnevex.garvato.helper.ImageLoaderHelper

class GiftHolder(
    private val binding: ItemGiftBinding,
    val categoryPosition: Int,
    val chunkedGiftsPosition: Int,
    val selectedGiftInChunkPositionModel: SelectedGiftPositionModel?,
    val giftListener: GiftListener?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val defaultViewType = 0
    }

    fun bindView(item: GiftModel) {
        binding.apply {
            // For example, selection (2, 0, 3) highlights only the cell bound at adapter position
            // 3 of chunk 0 in category 2; a null model clears the highlight so that a recycled
            // cell does not keep an old selection.
            selectedGiftInChunkPositionModel?.let { model ->
                rootItemGift.isSelected = model.categoryPosition == this@GiftHolder.categoryPosition
                        && model.chunkedGiftsPosition == this@GiftHolder.chunkedGiftsPosition
                        && model.selectedItemInChuckPosition == bindingAdapterPosition
            } ?: run { rootItemGift.isSelected = false }

            txtGiftPrice.text = item.price.toString()
            txtGiftName.text = item.name
            when (item.type) {
                GiftModel.Type.STANDARD -> {
                    loadPreviewImage(item.previewImageUrl)
                }
                GiftModel.Type.SUPER_GIFT -> {
                    val url = item.previewImageUrl
                    // The still image is hidden so that a recycled cell does not show it alongside
                    // the animation.
                    imgGift.visibility = View.GONE
                    lottieGift.apply {
                        visibility = View.VISIBLE
                        repeatCount = LottieDrawable.INFINITE
                        repeatMode = LottieDrawable.RESTART
                        setAnimationFromUrl(url)
                        playAnimation()
                    }
                }
                else -> {
                    loadPreviewImage(item.previewImageUrl)
                }
            }

            // A null, zero or negative amount fails the takeIf check and falls through to
            // invisible().
            item.amount?.takeIf { it > 0 }?.let { amount ->
                txtGiftStack.visible()
                txtGiftStack.text =
                    itemView.context.getString(R.string.live_gift_stack_label, amount)
            } ?: txtGiftStack.invisible()
            // bindingAdapterPosition is read when the tap happens, not when the cell is bound, so
            // the listener reports the cell's current position.
            rootItemGift.setOnClickListener { giftListener?.onGiftClick(item, categoryPosition, chunkedGiftsPosition, bindingAdapterPosition) }
        }
    }

    private fun loadPreviewImage(imgUrl: String?) {
        binding.apply {
            // Stops any looping animation left from an earlier super-gift bind of this recycled
            // cell before the still image is shown.
            lottieGift.cancelAnimation()
            imgGift.visibility = View.VISIBLE
            lottieGift.visibility = View.GONE
            val ctx = root.context
            ImageLoaderHelper.load(ctx, imgGift, imgUrl)
        }
    }
}
