/*
 * Requests a chat room on the offer detail screen for one of two users, chosen when the listener
 * is built.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.horobox.activity.OfferDetailActivity
import com.melnevex.garvato.flow.live.model.OfferUserModel

class OfferChatClickListener(
    private val defaultUser: OfferUserModel,
    private val useAlternate: Boolean,
    private val alternateUser: OfferUserModel,
    private val activity: OfferDetailActivity,
) : View.OnClickListener {
    override fun onClick(view: View) {
        var userId: Int = defaultUser.userId
        var nickname: String = defaultUser.nickname
        // The id and nickname always come from the same model: when useAlternate is true,
        // alternateUser's pair replaces defaultUser's.
        if (useAlternate) {
            userId = alternateUser.userId
            nickname = alternateUser.nickname
        }
        activity.requestCreateChatRoom(userId, nickname)
    }
}
