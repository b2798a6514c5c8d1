// Stand-in for hieupt's StandaloneScrollBar, which no registry serves: a thin horizontal track
// whose thumb follows the scroll of the RecyclerView it is attached to.
package com.hieupt.android.standalonescrollbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StandaloneScrollBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var alwaysShown: Boolean = false
    private var offset = 0
    private var extent = 1
    private var range = 1
    private val track = Paint().apply { color = Color.LTGRAY }
    private val thumb = Paint().apply { color = Color.DKGRAY }

    internal fun update(recyclerView: RecyclerView) {
        offset = recyclerView.computeHorizontalScrollOffset()
        extent = recyclerView.computeHorizontalScrollExtent()
        range = recyclerView.computeHorizontalScrollRange().coerceAtLeast(1)
        visibility = if (alwaysShown || range > extent) VISIBLE else INVISIBLE
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), track)
        val start = width * offset.toFloat() / range
        val end = start + width * extent.toFloat() / range
        canvas.drawRect(start, 0f, end.coerceAtMost(width.toFloat()), height.toFloat(), thumb)
    }
}

fun StandaloneScrollBar.attachTo(recyclerView: RecyclerView) {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) = update(recyclerView)
    })
    recyclerView.post { update(recyclerView) }
}
