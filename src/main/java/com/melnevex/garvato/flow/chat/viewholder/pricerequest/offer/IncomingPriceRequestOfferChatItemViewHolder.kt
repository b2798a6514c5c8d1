/*
 * Shows a price-request offer received from another chat user, with the requested amount and a
 * status label, and lets the user tap the attachment to start payment. bind runs the parent bind
 * first, then attaches one click listener that passes the current model and an
 * IncomingPriceRequestOfferPayCallback to the adapter's chat listener. After a successful payment,
 * that callback redraws this row. setDefaultInfo fills the amount from the model's tips
 * attachment. setOfferPriceInfo picks the status text and background from the offer's status.
 */
package com.melnevex.garvato.flow.chat.viewholder.pricerequest.offer

import android.view.LayoutInflater
import android.view.ViewGroup
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.ItemChatIncomingPriceRequestOfferBinding
import com.melnevex.garvato.databinding.LayoutChatIncomingStatusBinding
import com.melnevex.garvato.databinding.LayoutChatTimeSeparatorBinding
import com.melnevex.garvato.databinding.LayoutChatUserProfileBinding
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.viewholder.IncomingChatItemViewHolder
import com.melnevex.garvato.flow.live.model.OfferPriceModel
import com.melnevex.garvato.helper.NumberFormatHelper
import com.melnevex.garvato.services.model.enums.OfferPriceStatus

class IncomingPriceRequestOfferChatItemViewHolder(private val binding: ItemChatIncomingPriceRequestOfferBinding) :
    PriceRequestOfferChatItemViewHolder(binding.root), IncomingChatItemViewHolder {


    /**
     * Each property returns a sub-binding of this item layout, so the incoming-item interface can
     * fill the profile, status and date views without knowing the layout.
     */
    override val userProfileLayoutBinding: LayoutChatUserProfileBinding
        get() = binding.chatUserProfileLayout
    override val sentStatusLayoutBinding: LayoutChatIncomingStatusBinding
        get() = binding.chatStatusLayout
    override val dateSeparatorLayoutBinding: LayoutChatTimeSeparatorBinding
        get() = binding.chatDateSeparatorLayout

    override fun bind(chatModel: ChatModel) {
        super.bind(chatModel)

        binding.apply {
            chatPriceRequestAttachmentLayout.apply {
                // The holder's views are reused across binds, so the listener is attached only on
                // the first bind and stays in place after that.
                if (!root.hasOnClickListeners()) {
                    root.setOnClickListener {
                        // Reads the model currently bound to this holder, not the one from the first bind.
                        val boundModel = this@IncomingPriceRequestOfferChatItemViewHolder.chatModel
                            ?: return@setOnClickListener
                        // If the adapter or its chat listener is null, the tap does nothing.
                        chatAdapter2?.chatViewListener?.onUnpaidPriceRequestClick(
                            boundModel,
                            IncomingPriceRequestOfferPayCallback(this@IncomingPriceRequestOfferChatItemViewHolder)
                        )
                    }
                }
            }

        }
    }

    override fun setDefaultInfo() {
        val tipsAttachment = chatModel?.tipsAttachment

        binding.chatPriceRequestAttachmentLayout.apply {
            priceRequestMessageTextView.text = context.getString(R.string.request_price)
            // If the attachment or its amount is missing, the amount shows as 0.
            priceRequestTextView.text = NumberFormatHelper.getNumberWithComma(tipsAttachment?.amount ?: 0)
        }
    }

    override fun setOfferPriceInfo(offerPriceModel: OfferPriceModel?) {
        // Only NOT_PAID gets the main-colour label; any other status, or a null offer model, gets
        // the gray finished label.
        when (offerPriceModel?.status) {
            OfferPriceStatus.NOT_PAID.value -> {

                binding.chatPriceRequestAttachmentLayout.apply {
                    priceRequestStatusTextView.apply {
                        text = context.getString(R.string.paid)
                        setBackgroundResource(R.color.main_app_color)
                    }
                }
            }
            else -> {
                binding.chatPriceRequestAttachmentLayout.apply {
                    priceRequestStatusTextView.apply {
                        text = context.getString(R.string.paid_finish)
                        setBackgroundResource(R.color.gray_btn_bg_pressed_color)
                    }
                }
            }
        }
    }

    companion object {

        fun create(parent: ViewGroup): IncomingPriceRequestOfferChatItemViewHolder {
            // attachToRoot is false because the RecyclerView adds the item view itself.
            val binding = ItemChatIncomingPriceRequestOfferBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return IncomingPriceRequestOfferChatItemViewHolder(binding)
        }
    }
}
