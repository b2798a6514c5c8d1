/*
 * Sets the activity's pending-review flag from the length of the video-call review text. The flag
 * is true when the text is over the limit and false when it is empty or within the limit, and
 * other events are ignored.
 */
package com.melnevex.garvato.flow.chat.activity

import android.text.Editable
import android.view.View
import com.melnevex.garvato.custom.EditTextCounter

class VideoCallReviewTextListener(private val activity: ChatActivity) : EditTextCounter.EditTextCounterListener {
    override fun onTextChange(s: CharSequence) = Unit

    override fun onTouchOutsideEditText(v: View) = Unit

    override fun onTextInLength(s: Editable) {
        activity.hasPendingReview = false
    }

    override fun onEmptyText(s: Editable) {
        activity.hasPendingReview = false
    }

    override fun onOverLimitText(s: Editable) {
        activity.hasPendingReview = true
    }
}
