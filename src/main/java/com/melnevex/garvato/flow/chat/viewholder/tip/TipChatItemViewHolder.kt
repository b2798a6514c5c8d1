/*
 * Renders a tip attachment inside a chat row for both the incoming and outgoing subclasses, which
 * supply tipLayoutBinding. bind runs the shared base binding, recolours incoming cards, then calls
 * setTipInfo to write the message line and the formatted amount. The cardTinted flag is the only
 * state kept between binds.
 */
package com.melnevex.garvato.flow.chat.viewholder.tip

import android.graphics.Color
import android.view.View

import androidx.core.content.ContextCompat

import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutChatAttachmentTipBinding
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.viewholder.ChatItemViewHolder
import com.melnevex.garvato.helper.NumberFormatHelper

abstract class TipChatItemViewHolder(itemView: View) : ChatItemViewHolder(itemView) {

    /**
     * Set after the first incoming recolour and never cleared; nothing in this class resets those
     * colours, so one application lasts for the holder's lifetime.
     */
    private var cardTinted = false

    abstract val tipLayoutBinding: LayoutChatAttachmentTipBinding

    override fun bind(chatModel: ChatModel) {
        super.bind(chatModel)

        // Incoming tip cards are recoloured only once per view holder
        if (isOutgoingViewHolder.not() && cardTinted.not()) {
            val textColor: Int = ContextCompat.getColor(context, android.R.color.tertiary_text_light)
            tipLayoutBinding.tipCard.setCardBackgroundColor(Color.WHITE)
            tipLayoutBinding.tipMessageTextView.setTextColor(textColor)
            tipLayoutBinding.tipPriceTextView.setTextColor(textColor)
            cardTinted = true
        }
        // setTipInfo reads the chatModel property rather than the parameter, so it runs after
        // super.bind.
        setTipInfo()
    }

    /**
     * Open for subclasses. When the model has no tipsAttachment nothing is written, so a recycled
     * row keeps its previous text.
     */
    open fun setTipInfo() {
        chatModel?.tipsAttachment?.let {
            val tipString: String = if (isIncomingViewHolder()) {
                // Incoming rows prefix the sender's nickname, for example nickname Mira and
                // send_tips text T give "Mira T"; a null nickname is formatted as the word null.
                String.format("%s %s", chatModel?.chatUserModel?.nickname, context.getString(R.string.send_tips))
            } else {
                context.getString(R.string.you_send_tips)
            }
            tipLayoutBinding.tipMessageTextView.text = tipString
            // The amount is formatted by NumberFormatHelper before display.
            tipLayoutBinding.tipPriceTextView.text = NumberFormatHelper.getNumberWithComma(it.amount)
        }
    }
}
