/*
 * Underlined clickable span that opens CoinHistoryActivity from the answer screen, using a plain
 * intent with no extras.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.content.Intent
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melnevex.garvato.flow.portune.activity.CoinHistoryActivity

class UserAccountSpan(val activity: WatchAnswerActivity) : ClickableSpan() {
    override fun onClick(v: View) {
        activity.startActivity(Intent(activity, CoinHistoryActivity::class.java))
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
