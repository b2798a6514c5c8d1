/*
 * Underlined clickable span that asks the screen's view model to request user support, passing the
 * activity's disposable along with the call.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class CustomerSupportSpan(val activity: WatchAnswerActivity) : ClickableSpan() {
    override fun onClick(v: View) {
        activity.viewModel.requestUserSupport(activity.disposable)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
