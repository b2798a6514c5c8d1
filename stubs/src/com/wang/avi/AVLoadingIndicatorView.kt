// Stand-in for AVLoadingIndicatorView (com.wang.avi), which no registry serves: a spinning progress
// view that callers show and hide.
package com.wang.avi

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar

class AVLoadingIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs) {

    init {
        isIndeterminate = true
    }

    fun show() { visibility = View.VISIBLE }
    fun hide() { visibility = View.GONE }
    fun smoothToShow() = show()
    fun smoothToHide() = hide()
}
