// Stand-in for MPAndroidChart (com.github.PhilJay), which no registry serves (JitPack only): a line
// chart that draws the data sets it is given as lines over the axis ranges set; styling calls are
// kept where they matter for that drawing.
package com.github.mikephil.charting.components

open class ComponentBase {
    var isEnabled: Boolean = true
    var textColor: Int = 0xFF000000.toInt()
}

class Description : ComponentBase()

open class AxisBase : ComponentBase() {
    var axisMinimum: Float = Float.NaN
    var axisMaximum: Float = Float.NaN
    var granularity: Float = 1f
    var isGranularityEnabled: Boolean = false
    var labelCount: Int = 6

    fun setDrawAxisLine(enabled: Boolean) {}
    fun setDrawGridLines(enabled: Boolean) {}
    fun setLabelCount(count: Int, force: Boolean) { labelCount = count }
}

class XAxis : AxisBase() {
    enum class XAxisPosition { TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE }

    var position: XAxisPosition = XAxisPosition.TOP
}

class YAxis : AxisBase()
