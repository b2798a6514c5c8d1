// Stand-in for MPAndroidChart (com.github.PhilJay), which no registry serves (JitPack only): a line
// chart that draws the data sets it is given as lines over the axis ranges set; styling calls are
// kept where they matter for that drawing.
package com.github.mikephil.charting.interfaces.datasets

import com.github.mikephil.charting.data.Entry

interface ILineDataSet {
    val entries: List<Entry>
    val color: Int
    val lineWidth: Float
}
