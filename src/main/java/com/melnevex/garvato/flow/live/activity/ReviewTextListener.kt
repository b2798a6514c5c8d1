package com.melnevex.garvato.flow.live.activity

import android.text.Editable
import android.view.View
import com.melnevex.garvato.custom.EditTextCounter

/**
 * Keeps activity.isCommentOverLimit in step with the counter. It becomes true only on an
 * over-limit callback, and empty or in-length text resets it.
 */
class ReviewTextListener(private val activity: VideoCallActivity) : EditTextCounter.EditTextCounterListener {
    override fun onEmptyText(reviewText: Editable) {
        activity.isCommentOverLimit = false
    }

    override fun onTextInLength(reviewText: Editable) {
        activity.isCommentOverLimit = false
    }

    override fun onTextChange(reviewText: CharSequence) {
        // Nothing
    }

    override fun onTouchOutsideEditText(view: View) {
        // Nothing
    }

    override fun onOverLimitText(reviewText: Editable) {
        activity.isCommentOverLimit = true
    }
}
