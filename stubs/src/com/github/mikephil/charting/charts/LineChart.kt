// Stand-in for MPAndroidChart (com.github.PhilJay), which no registry serves (JitPack only): a line
// chart that draws the data sets it is given as lines over the axis ranges set; styling calls are
// kept where they matter for that drawing.
package com.github.mikephil.charting.charts

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.LineData

class LineChart @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    val xAxis = XAxis()
    val axisLeft = YAxis()
    val axisRight = YAxis()
    val description = Description()
    var data: LineData? = null
        set(value) { field = value; invalidate() }
    var isDragEnabled: Boolean = true

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    /**
     * These calls and the other styling setters below do nothing, and the chart takes no touch
     * input.
     */
    fun setDrawGridBackground(enabled: Boolean) {}
    fun setDrawBorders(enabled: Boolean) {}
    fun setTouchEnabled(enabled: Boolean) {}
    fun setScaleEnabled(enabled: Boolean) {}
    fun setScaleYEnabled(enabled: Boolean) {}
    fun setPinchZoom(enabled: Boolean) {}
    fun highlightValue(highlight: Any?) {}
    fun notifyDataSetChanged() = invalidate()

    /**
     * Only the lines are drawn, with no axes, labels, grid, legend, circles or description. The Y
     * range comes from the left axis alone, and every set mode is drawn as straight segments.
     */
    override fun onDraw(canvas: Canvas) {
        val sets = data?.dataSets ?: return
        val points = sets.flatMap { it.entries }
        if (points.isEmpty()) return
        val minX = xAxis.axisMinimum.takeUnless { it.isNaN() } ?: points.minOf { it.x }
        val maxX = xAxis.axisMaximum.takeUnless { it.isNaN() } ?: points.maxOf { it.x }
        val minY = axisLeft.axisMinimum.takeUnless { it.isNaN() } ?: points.minOf { it.y }
        val maxY = axisLeft.axisMaximum.takeUnless { it.isNaN() } ?: points.maxOf { it.y }
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        val spanX = (maxX - minX).takeIf { it > 0f } ?: 1f
        val spanY = (maxY - minY).takeIf { it > 0f } ?: 1f
        for (set in sets) {
            val path = Path()
            set.entries.sortedBy { it.x }.forEachIndexed { i, e ->
                val px = paddingLeft + (e.x - minX) / spanX * w
                val py = paddingTop + h - (e.y - minY) / spanY * h
                if (i == 0) path.moveTo(px, py) else path.lineTo(px, py)
            }
            paint.color = set.color
            paint.strokeWidth = set.lineWidth * resources.displayMetrics.density
            canvas.drawPath(path, paint)
        }
    }
}
