// Stand-in for SandriosCamera's AspectFrameLayout (a camera library no registry serves): a frame
// that keeps the aspect ratio set on it.
package com.sandrios.sandriosCamera.internal.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AspectFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private var aspectRatio = 0.0

    fun setAspectRatio(ratio: Double) {
        if (ratio > 0 && ratio != aspectRatio) { aspectRatio = ratio; requestLayout() }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio > 0) {
            val w = MeasureSpec.getSize(widthMeasureSpec)
            val h = (w / aspectRatio).toInt()
            super.onMeasure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY))
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
}
