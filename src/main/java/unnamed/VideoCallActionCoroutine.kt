/*
 * Builds the coroutine that runs when a video-call chat item is clicked. It acts only on answered
 * calls whose model the adapter's data delegate can find, then sends the call id to either the
 * review callback or the summary callback of the chat view listener. If any link in that chain is
 * missing, the coroutine ends without doing anything.
 */
package unnamed

import com.melnevex.garvato.flow.chat.viewholder.videocall.VideoCallChatItemViewHolder
import com.melnevex.garvato.flow.chat.viewholder.videocall.VideoCallReviewCallback
import com.melnevex.garvato.services.model.enums.VideoCallChatStatus
import kotlinx.coroutines.CoroutineScope

fun VideoCallChatItemViewHolder.videoCallAction(): suspend CoroutineScope.() -> Unit = action@{
    val videoCallModel = chatModel?.videoCallAttachment ?: return@action
    if (videoCallModel.status != VideoCallChatStatus.ANSWER.value) return@action

    val chatDataDelegate = chatAdapter2?.dataDelegate ?: return@action
    // The reviewed flag and the id come from the delegate's copy of the model, not from the chat
    // item's attachment.
    val delegatedModel = chatDataDelegate.getVideoChatModel(videoCallModel.id) ?: return@action

    // Unreviewed outgoing calls open the review; everything else opens the summary.
    if (!delegatedModel.isReviewed && !isIncomingViewHolder()) {
        chatAdapter2?.chatViewListener?.onVideoCallReviewClicked(
            delegatedModel.id,
            VideoCallReviewCallback(this@videoCallAction)
        )
        return@action
    }

    chatAdapter2?.chatViewListener?.onVideoCallSummaryClicked(delegatedModel.id)
}
