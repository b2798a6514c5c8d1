/*
 * Receives a video call record and binds the call result into a VideoCallViewHolder row. It first
 * stores in the shared BooleanRef whether the given userId is the caller. It then passes that
 * flag, the row position, the chat model and the record to bindCallResult.
 */
package com.melnevex.garvato.flow.chat.adapter

import com.melnevex.garvato.flow.chat.interfaces.callbacks.VideoCallReviewCallback
import com.melnevex.garvato.flow.chat.model.ChatModel
import com.melnevex.garvato.flow.live.model.VideoCallChatModel
import kotlin.jvm.internal.Ref
import unnamed.VideoCallViewHolder

internal class VideoCallResultCallback(
    private val matchedRef: Ref.BooleanRef,
    val userId: Int?,
    private val handler: VideoCallViewHolder,
    private val position: Int,
    private val model: ChatModel
) :
    VideoCallReviewCallback {

    override fun onRequestFinish(videoCallChatModel: VideoCallChatModel) {
        val callerId = videoCallChatModel.caller.userId
        // A null userId always gives false and never counts as a match.
        val match = userId != null && userId == callerId
        matchedRef.element = match
        handler.bindCallResult(
            position,
            matchedRef.element,
            model,
            videoCallChatModel
        )
    }

    /**
     * Errors are ignored, so the BooleanRef and the row stay unchanged.
     */
    override fun onRequestError(e: Throwable) {
    }
}
