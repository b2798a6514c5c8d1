/*
 * Clickable span that reports clicks to the adapter's listener, if set, and draws in
 * blue_sky_color without an underline.
 */
package com.melnevex.garvato.flow.chat.adapter

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.melnevex.garvato.R

class WarningClickableSpan(private val adapter: ChatAdapter) : ClickableSpan() {
    override fun onClick(widget: View) {
        adapter.chatViewListener?.onWarningReportClick()
    }

    /**
     * super runs first, so the color and underline set afterwards replace its values.
     */
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = ContextCompat.getColor(adapter.context, R.color.blue_sky_color)
        ds.isUnderlineText = false
    }
}
