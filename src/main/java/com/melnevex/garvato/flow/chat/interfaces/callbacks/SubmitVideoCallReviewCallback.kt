/*
 * Reports a video-call review submission. A false flag means the request finished without success,
 * which is separate from onRequestError.
 */
package com.melnevex.garvato.flow.chat.interfaces.callbacks

interface SubmitVideoCallReviewCallback {
    fun onRequestFinish(isSuccess: Boolean)
    fun onRequestError(e: Throwable)
}
