/*
 * Delivers the loaded QuestionModel, or the request's Throwable, to callers of
 * onRequestQuestionInfo.
 */
package com.melnevex.garvato.flow.chat.interfaces.callbacks

import com.melnevex.garvato.flow.horobox.model.qa.QuestionModel

interface RequestQuestionCallback {
    fun onRequestFinish(questionModel: QuestionModel)
    fun onRequestError(e: Throwable)
}
