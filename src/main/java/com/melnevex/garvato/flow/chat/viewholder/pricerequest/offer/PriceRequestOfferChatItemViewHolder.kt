/*
 * Shared base for incoming and outgoing offer holders: bind runs the parent bind, then calls
 * setBubbleColor, a hook that does nothing unless a subclass overrides it.
 */
package com.melnevex.garvato.flow.chat.viewholder.pricerequest.offer

import android.view.View
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.viewholder.pricerequest.PriceRequestChatItemViewHolder

abstract class PriceRequestOfferChatItemViewHolder(itemView: View) : PriceRequestChatItemViewHolder(itemView) {


    override fun bind(chatModel: ChatModel) {
        super.bind(chatModel)
        setBubbleColor()
    }

    open fun setBubbleColor() {}

}
