/*
 * Click listener that asks the chat adapter's view listener to open one offer's detail by its id.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.chat.adapter.ChatAdapter
import com.melnevex.garvato.flow.live.model.OfferPriceModel

class ChatOfferDetailClickListener(
    val adapter: ChatAdapter,
    val offerPriceModel: OfferPriceModel,
    val kind: Int,
) : View.OnClickListener {
    // Every kind opens the offer detail.
    override fun onClick(view: View) {
        // Nothing happens when no chatViewListener is set.
        adapter.chatViewListener?.onViewOfferDetail(offerPriceModel.id)
    }
}
