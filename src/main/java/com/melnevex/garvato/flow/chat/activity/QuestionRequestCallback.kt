/*
 * Bridges the callback-based question request into a coroutine. It resumes the suspended
 * continuation with the question on success or with null on error, so callers see a failure as a
 * null result.
 */
package com.melnevex.garvato.flow.chat.activity

import com.melnevex.garvato.flow.chat.interfaces.callbacks.RequestQuestionCallback
import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class QuestionRequestCallback(private val continuation: CancellableContinuation<QuestionModel?>) : RequestQuestionCallback {
    override fun onRequestFinish(questionModel: QuestionModel) {
        continuation.resume(questionModel)
    }

    override fun onRequestError(e: Throwable) {
        continuation.resume(null)
    }
}
