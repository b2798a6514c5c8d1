/*
 * Hides a call-result row's review buttons once a review submission reports success; a false
 * result or an error leaves them visible.
 */
package com.melnevex.garvato.flow.chat.adapter

import android.view.View
import com.melnevex.garvato.databinding.ChatCallingResultBinding
import com.melnevex.garvato.flow.chat.interfaces.callbacks.SubmitVideoCallReviewCallback

internal class ChatCallingResultCallback(private val binding: ChatCallingResultBinding) : SubmitVideoCallReviewCallback {

    override fun onRequestFinish(isSuccess: Boolean) {
        if (isSuccess) binding.groupReviewButton.visibility = View.GONE
    }

    override fun onRequestError(e: Throwable) {
    }
}
