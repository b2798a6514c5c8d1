/*
 * Builds a loading-row view holder in code: a full-width, wrap-height FrameLayout that holds one
 * horizontally centred indeterminate ProgressBar, tinted with a color resource and wrapped in a
 * ProgressViewHolder.
 */
package com.melnevex.garvato.flow.live.dialog

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.melnevex.garvato.R
import unnamed.ProgressViewHolder

object ProgressViewHolderCompanion {
    fun create(parent: ViewGroup): ProgressViewHolder {
        val frameLayout = FrameLayout(parent.context)
        frameLayout.layoutParams =
            FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)

        // Integer division rounds the density ratio down first. At 420 dpi, 420/160 is 2, giving
        // 16 px margins, while at 120 dpi the ratio is 0 and there is no margin.
        val dp = 8 * (parent.resources.displayMetrics.densityDpi / 160)
        val progressBar = ProgressBar(parent.context)
        progressBar.layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            leftMargin = dp
            rightMargin = dp
            topMargin = dp
            bottomMargin = dp
        }
        progressBar.indeterminateTintList =
            ColorStateList.valueOf(ContextCompat.getColor(parent.context, R.color.red_pink))
        frameLayout.addView(progressBar)
        return ProgressViewHolder(frameLayout)
    }
}
