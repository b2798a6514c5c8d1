/*
 * Renders the placeholder row of the gift list. An error model shows the error image and message
 * and turns a tap into a request to the listener to refresh the gifts, while an empty model shows
 * its own image and message with no tap action.
 */
package com.melnevex.garvato.flow.live.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemGiftErrorOrEmptyBinding
import com.melnevex.garvato.flow.live.interfaces.GiftListener
import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.models.response.GiftInLiveEmptyModel
import com.melnevex.garvato.models.response.GiftInLiveErrorModel

class GiftErrorOrEmptyViewHolder(
    private val binding: ItemGiftErrorOrEmptyBinding,
    private val mGiftListener: GiftListener?
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val defaultViewType = 0
    }

    fun bindItem(giftModel: GiftModel) {
        // A GiftModel of any other subtype matches no branch, so the views and click listener from
        // the previous bind stay as they were.
        when (giftModel) {
            is GiftInLiveErrorModel -> {
                binding.imgError.setImageResource(R.drawable.ic_gift_in_live_error)
                binding.messageError.text = itemView.context.getString(R.string.live_gift_error_message_label)
                itemView.setOnClickListener { mGiftListener?.onRefreshGiftList() }
            }
            is GiftInLiveEmptyModel -> {
                binding.imgError.setImageResource(R.drawable.ic_gift_in_live_empty)
                binding.messageError.text = itemView.context.getString(R.string.live_gift_empty_message_label)
                // The listener is cleared because this holder may be recycled from an error row
                // that still has the refresh tap.
                itemView.setOnClickListener(null)
            }
        }
    }
}
