/*
 * Binds a video-call chat row, which stays hidden until a branch fills it. When no video chat
 * model is found for the attachment, it shows the result of holder.cancelCall() on incoming rows
 * or holder.busyCall() otherwise. When one is found, it first copies the caller's id and image
 * onto the message's user and requests a rebind if they differ, and on the matching bind shows the
 * call duration and the review prompt.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.invisible
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.chat.viewholder.videocall.VideoCallChatItemViewHolder
import com.melnevex.garvato.helper.DateTimeHelper

internal class VideoCallChatItemBinder(
    private val holder: VideoCallChatItemViewHolder,
) {

    suspend fun bind() {
        // Hiding first means any early return below, on a missing chat model, attachment or
        // caller, leaves the row invisible instead of showing content from a previous bind.
        holder.itemView.invisible()

        val currentMessage = holder.chatModel ?: return
        val currentVideoCallAttachment = currentMessage.videoCallAttachment ?: return

        // Null when the adapter, its data delegate or the model for this attachment id is absent;
        // each of these cases takes the fallback branch.
        val videoChatModel = holder.chatAdapter2
            ?.dataDelegate
            ?.getVideoChatModel(currentVideoCallAttachment.id)

        if (videoChatModel == null) {
            if (holder.isIncomingViewHolder()) {
                val (time, messageRes, iconRes) = holder.cancelCall()
                holder.callingResultLayoutBinding.apply {
                    // The string resource is used only when the call result has no time; clearing
                    // the tint lets the icon draw in its own colours.
                    timeTextView.text = time ?: holder.context.getString(messageRes)
                    callIconImageView.imageTintList = null
                    callIconImageView.setImageResource(iconRes)
                    reviewTextView.gone()
                }
                holder.itemView.visible()
            } else {
                val (time, messageRes, iconRes) = holder.busyCall()
                holder.callingResultLayoutBinding.apply {
                    timeTextView.text = time ?: holder.context.getString(messageRes)
                    callIconImageView.imageTintList = null
                    callIconImageView.setImageResource(iconRes)
                    reviewTextView.gone()
                }
                holder.itemView.visible()
            }
        } else {
            val callerModel = videoChatModel.caller ?: return

            val currentChatUserIdForThisMessage = currentMessage.chatUserModel?.userId
            // The row stays hidden here, and notifyItemChanged asks for a fresh bind that reaches
            // the else branch once the ids match. A message without a chat user goes straight there.
            if (currentMessage.chatUserModel != null && callerModel.userId != currentChatUserIdForThisMessage) {
                // The message's user doesn't match the caller: take over the caller's info and rebind the item
                currentMessage.chatUserModel?.userId = callerModel.userId
                currentMessage.chatUserModel?.profileImageUrl = callerModel.profileImageUrl
                holder.bindingAdapter?.notifyItemChanged(holder.bindingAdapterPosition)
            } else {
                // Time is null when durationSpan is null, which empties the text; the four false
                // flags pass unchanged to convertDurationSpan.
                val time = videoChatModel.durationSpan?.let { durationSpan ->
                    DateTimeHelper.convertDurationSpan(
                        holder.context,
                        durationSpan,
                        false,
                        false,
                        false,
                        false,
                    )
                }
                holder.callingResultLayoutBinding.timeTextView.text = time

                // Visible only on outgoing rows whose call is not reviewed yet; set to GONE
                // otherwise so an earlier bind's prompt does not remain.
                holder.callingResultLayoutBinding.reviewTextView.visibility =
                    if (videoChatModel.isReviewed.not() && holder.isOutgoingViewHolder) View.VISIBLE
                    else View.GONE

                holder.itemView.visible()
            }
        }
    }
}
