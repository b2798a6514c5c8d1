/*
 * Delivers a VideoCallChatModel, or the Throwable, to callers of onRequestVideoCallReview.
 */
package com.melnevex.garvato.flow.chat.interfaces.callbacks

import com.melnevex.garvato.flow.live.model.VideoCallChatModel

interface VideoCallReviewCallback {
    fun onRequestFinish(videoCallChatModel: VideoCallChatModel)
    fun onRequestError(e: Throwable)
}
