package com.melnevex.garvato.extension

import android.annotation.SuppressLint
import android.text.Selection
import android.text.Spannable
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Makes the link spans of [spannable] (the text of the TextView it is set on) respond to taps
 * without a movement method: the span under the finger is selected on down and clicked on up.
 */
class InternalUriTouchListener(private val spannable: Spannable) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        val action = event.action
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP) return false
        val widget = view as? TextView ?: return false
        val layout = widget.layout ?: return false

        val x = event.x - widget.totalPaddingLeft + widget.scrollX
        val y = event.y - widget.totalPaddingTop + widget.scrollY
        val line = layout.getLineForVertical(y.toInt())
        val offset = layout.getOffsetForHorizontal(line, x)

        val spans = spannable.getSpans(offset, offset, ClickableSpan::class.java)
        if (spans.isNotEmpty()) {
            if (action == MotionEvent.ACTION_DOWN) {
                Selection.setSelection(spannable, spannable.getSpanStart(spans[0]), spannable.getSpanEnd(spans[0]))
            } else {
                spans[0].onClick(widget)
            }
            return true
        }
        Selection.removeSelection(spannable)
        return false
    }
}
