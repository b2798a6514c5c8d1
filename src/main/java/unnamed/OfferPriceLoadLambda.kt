/*
 * Builds a coroutine block that looks up the offer price for a chat message's tips attachment by
 * its id and passes the result to the price-request view holder.
 */
package unnamed

import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.viewholder.pricerequest.PriceRequestChatItemViewHolder
import kotlinx.coroutines.CoroutineScope

fun offerPriceLoadLambda(chatModel: ChatModel, receive: PriceRequestChatItemViewHolder):
        suspend CoroutineScope.() -> Unit {
    return lambda@{
        // With no tips attachment the block returns early and setOfferPriceInfo is not called at
        // all.
        val tipsAttachment = chatModel.tipsAttachment ?: return@lambda
        // A null chatAdapter2 or dataDelegate passes null to setOfferPriceInfo.
        receive.setOfferPriceInfo(receive
            .chatAdapter2
            ?.dataDelegate
            ?.getOfferPriceModel(tipsAttachment.id))
    }
}
