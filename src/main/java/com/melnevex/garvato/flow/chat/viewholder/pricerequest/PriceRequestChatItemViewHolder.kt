/*
 * Base for price-request chat items. bind runs the base bind and resets the view through
 * setDefaultInfo. It then either passes null to setOfferPriceInfo or launches a load in
 * viewHolderScope.
 */
package com.melnevex.garvato.flow.chat.viewholder.pricerequest

import android.view.View

import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.viewholder.ChatItemViewHolder
import com.melnevex.garvato.flow.live.model.OfferPriceModel

import kotlinx.coroutines.launch

import unnamed.offerPriceLoadLambda

abstract class PriceRequestChatItemViewHolder(itemView: View) : ChatItemViewHolder(itemView) {
    override fun bind(chatModel: ChatModel) {
        super.bind(chatModel)
        setDefaultInfo()
        // A subclass that overrides this to true skips the launch and receives null right away.
        if (skipLoadingOfferPriceModel) {
            setOfferPriceInfo(null)
        } else {
            // The coroutine block is built from the bound model and this holder.
            viewHolderScope.launch(block = offerPriceLoadLambda(chatModel, this))
        }
    }

    open fun setDefaultInfo() {}

    open val skipLoadingOfferPriceModel: Boolean
        get() = false

    abstract fun setOfferPriceInfo(offerPriceModel: OfferPriceModel?)
}
