// Stand-in for MPAndroidChart (com.github.PhilJay), which no registry serves (JitPack only): a line
// chart that draws the data sets it is given as lines over the axis ranges set; styling calls are
// kept where they matter for that drawing.
package com.github.mikephil.charting.data

import android.graphics.DashPathEffect
import android.graphics.drawable.Drawable
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

open class Entry(val x: Float, val y: Float)

class LineDataSet(override val entries: List<Entry>, val label: String?) : ILineDataSet {
    enum class Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    override var color: Int = 0xFF8CEAFF.toInt()
    override var lineWidth: Float = 1f
    var highLightColor: Int = 0
    var circleRadius: Float = 4f
    var formLineWidth: Float = 1f
    var formSize: Float = 8f
    var valueTextSize: Float = 10f
    var mode: Mode = Mode.LINEAR
    var formLineDashEffect: DashPathEffect? = null
    var fillDrawable: Drawable? = null

    fun setDrawIcons(enabled: Boolean) {}
    fun setDrawCircles(enabled: Boolean) {}
    fun setDrawCircleHole(enabled: Boolean) {}
    fun setDrawFilled(enabled: Boolean) {}
    fun setDrawValues(enabled: Boolean) {}
}

class LineData(val dataSets: List<ILineDataSet>)
