/*
 * Shows the outcome of a video call as a chat item. bind lets the base holder bind first, then
 * colors the result card by direction (isOutgoingViewHolder), attaches one click listener and
 * turns the attachment's status into a string resource and an icon. busyCall and cancelCall supply
 * the pairs that several statuses share. Subclasses provide the layout binding, and
 * viewHolderScope runs both the answered-call view update and the click action.
 */
package com.melnevex.garvato.flow.chat.viewholder.videocall

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.melnevex.garvato.R
import com.melnevex.garvato.databinding.LayoutChatCallingResultBinding
import com.melnevex.garvato.extension.gone
import com.melnevex.garvato.extension.visible
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.chat.model.VideoCallAttachmentModel
import com.melnevex.garvato.flow.chat.viewholder.ChatItemViewHolder
import com.melnevex.garvato.services.model.enums.VideoCallChatStatus
import kotlinx.coroutines.launch
import unnamed.videoCallAction

abstract class VideoCallChatItemViewHolder(itemView: View) : ChatItemViewHolder(itemView) {

  val videoCallAttachment: VideoCallAttachmentModel?
    get() = chatModel?.videoCallAttachment

  abstract val callingResultLayoutBinding: LayoutChatCallingResultBinding

  override fun bind(chatModel: ChatModel) {
    super.bind(chatModel)

    // Outgoing items get a blue card with white time text, incoming items a white card with
    // text_color; the review label takes the opposite pair. These colors are set on every bind,
    // whether or not an attachment is present.
    val cardBackgroundColor = ContextCompat.getColor(
      context,
      if (isOutgoingViewHolder) R.color.blue else R.color.white
    )
    val timeTextColor = ContextCompat.getColor(
      context,
      if (isOutgoingViewHolder) R.color.white else R.color.text_color
    )
    val reviewTextBackgroundColor = ContextCompat.getColor(
      context,
      if (isOutgoingViewHolder) R.color.white else R.color.blue
    )
    val reviewTextTextColor = ContextCompat.getColor(
      context,
      if (isOutgoingViewHolder) R.color.text_color else R.color.white
    )

    callingResultLayoutBinding.chatCallingResultCard.setCardBackgroundColor(
      cardBackgroundColor
    )
    callingResultLayoutBinding.timeTextView.setTextColor(timeTextColor)
    callingResultLayoutBinding.reviewTextView.setBackgroundColor(reviewTextBackgroundColor)
    callingResultLayoutBinding.reviewTextView.setTextColor(reviewTextTextColor)

    // The listener is set only once and is kept when the reused view is bound again; clicks go to
    // onVideoCallActionClicked, which subclasses may override.
    if (!callingResultLayoutBinding.root.hasOnClickListeners()) {
      callingResultLayoutBinding.root.setOnClickListener {
        onVideoCallActionClicked()
      }
    }

    videoCallAttachment?.let { videoCallAttachment ->
      val (message, textResId, iconResId) = when (videoCallAttachment.status) {
        // Example: an incoming CALLING_CANCEL and an incoming NO_ANSWER both give video_call_miss
        // with ic_phone_error; the outgoing side gets video_call_cancel with the white icon
        // instead.
        VideoCallChatStatus.CALLING_CANCEL.value -> {
          if (isOutgoingViewHolder) {
            cancelCall()
          } else {
            Triple(null, R.string.video_call_miss, R.drawable.ic_phone_error)
          }
        }
        VideoCallChatStatus.BUSY.value -> busyCall()
        VideoCallChatStatus.ANSWER.value -> {
          if (isOutgoingViewHolder) {
            Triple(null, R.string.video_call_time, R.drawable.ic_calling)
          } else {
            Triple(null, R.string.video_call_time, R.drawable.ic_calling)
          }
        }
        VideoCallChatStatus.NO_ANSWER.value -> cancelCall()
        // Any status not listed here returns from bind, leaving the text, icon and review label as
        // the previous bind set them.
        VideoCallChatStatus.REJECT.value -> {
          if (isOutgoingViewHolder) {
            Triple(null, R.string.video_call_reject, R.drawable.ic_phone_error_white)
          } else {
            Triple(null, R.string.video_call_reject, R.drawable.ic_phone_error)
          }
        }
        else -> return
      }

      // Null clears a white tint left by an earlier bind of this recycled view.
      val timeTextIconColor = if (videoCallAttachment.status == VideoCallChatStatus.ANSWER.value && isOutgoingViewHolder) {
        ColorStateList.valueOf(Color.WHITE)
      } else {
        null
      }

      // Every branch above passes a null message, so the text always comes from textResId.
      val callingStatusText = message ?: context.getString(textResId)
      callingResultLayoutBinding.timeTextView.text = callingStatusText
      callingResultLayoutBinding.callIconImageView.imageTintList = timeTextIconColor
      callingResultLayoutBinding.callIconImageView.setImageResource(iconResId)

      // Only answered calls show the review label, and that happens from a coroutine on
      // viewHolderScope; other statuses hide it at once.
      if (videoCallAttachment.status == VideoCallChatStatus.ANSWER.value) {
        viewHolderScope.launch {
          callingResultLayoutBinding.reviewTextView.visible()
          itemView.visible()
        }
      } else {
        callingResultLayoutBinding.reviewTextView.gone()
        itemView.visible()
      }
    }
  }

  /**
   * An incoming busy call reads as missed, the same as the incoming case of cancelCall.
   */
  fun busyCall(): Triple<String?, Int, Int> {
    return if (isOutgoingViewHolder) {
      Triple(
        null,
        R.string.dialog_call_busy,
        R.drawable.ic_phone_error_white
      )
    } else {
      Triple(null, R.string.video_call_miss, R.drawable.ic_phone_error)
    }
  }

  fun cancelCall(): Triple<String?, Int, Int> {
    return if (isOutgoingViewHolder) {
      Triple(
        null,
        R.string.video_call_cancel,
        R.drawable.ic_phone_error_white
      )
    } else {
      Triple(null, R.string.video_call_miss, R.drawable.ic_phone_error)
    }
  }

  /**
   * An answered call: the caller's review form while the call is unreviewed, else the call's log
   * (videoCallAction). Nothing happens when chatViewListener is null.
   */
  open fun onVideoCallActionClicked() {
    viewHolderScope.launch(block = videoCallAction())
  }

  companion object {
    const val DEFAULT_VALUE = 0
  }
}
