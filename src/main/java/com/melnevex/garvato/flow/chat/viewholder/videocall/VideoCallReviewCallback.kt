/*
 * Once a review request finishes, asks the holder's adapter to rebind that holder's row, whatever
 * isSuccess is; a null adapter means nothing happens.
 */
package com.melnevex.garvato.flow.chat.viewholder.videocall

import com.melnevex.garvato.flow.chat.interfaces.callbacks.SubmitVideoCallReviewCallback

class VideoCallReviewCallback(private val holder: VideoCallChatItemViewHolder) : SubmitVideoCallReviewCallback {
  override fun onRequestFinish(isSuccess: Boolean) {
    holder.chatAdapter2?.notifyItemChanged(holder.bindingAdapterPosition)
  }

  override fun onRequestError(e: Throwable) {

  }

}
