/*
 * getSize reserves the line height and width the drawable needs, and draw paints it. Both put the
 * drawable's middle at the middle of the font's ascent..descent.
 */
package com.melnevex.garvato.custom.textview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

/**
 * An ImageSpan centred on the text line instead of sitting on the baseline.
 */
class VerticalImageSpan(drawable: Drawable) : ImageSpan(drawable) {

    /**
     * Example: ascent -40 and descent 10 give a font height of 50 and a centre of -15. A 30 px
     * drawable then sets ascent and top to -30, and descent and bottom to 0. The width returned is
     * the bounds' right edge.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val rect = drawable.bounds
        if (fm != null) {
            val fontMetrics = paint.fontMetricsInt
            val fontHeight = fontMetrics.descent - fontMetrics.ascent
            val drawableHeight = rect.bottom - rect.top
            val centerY = fontMetrics.ascent + fontHeight / 2
            fm.ascent = centerY - drawableHeight / 2
            fm.top = fm.ascent
            fm.bottom = centerY + drawableHeight / 2
            fm.descent = fm.bottom
        }
        return rect.right
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence?,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val drawable = drawable
        canvas.save()
        val fontMetrics = paint.fontMetricsInt
        val fontHeight = fontMetrics.descent - fontMetrics.ascent
        // y is the baseline. With y 100, descent 10 and font height 50 the centre is 85, and a 30
        // px drawable is translated to 70.
        val centerY = y + fontMetrics.descent - fontHeight / 2
        val transY = centerY - (drawable.bounds.bottom - drawable.bounds.top) / 2
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }
}
