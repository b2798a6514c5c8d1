package com.melnevex.garvato.extension

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.res.Resources
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/**
 * Turns the view on or off for taps; a disabled view is drawn faded.
 */
fun View.enableView(enable: Boolean) {
    isEnabled = enable
    alpha = if (enable) 1f else 0.5f
}

/**
 * dp to px on the system display metrics, for places that have no context.
 */
fun getDp(dp: Int): Int = (dp * Resources.getSystem().displayMetrics.density).toInt()

fun RecyclerView.removeItemDecorations() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}

/**
 * A change with a payload rebinds the same view holder, so the item does not cross-fade.
 */
fun RecyclerView.Adapter<*>.notifyItemChangedNoAnimation(position: Int) {
    notifyItemChanged(position, Unit)
}

/**
 * Scrolls so that the item's top (or start) meets the list's; [millisecondsPerInch] sets the speed.
 */
fun RecyclerView.smoothSnapToPosition(position: Int, millisecondsPerInch: Float) {
    val smoothScroller = object : LinearSmoothScroller(context) {
        override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        override fun getHorizontalSnapPreference(): Int = SNAP_TO_START
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
            millisecondsPerInch / displayMetrics.densityDpi
    }
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}

fun RecyclerView.smoothScrollSnapToCenter(position: Int) {
    val smoothScroller = CenterSmoothScroller(this, null)
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}

/**
 * Brings the selected tab to the middle of the row, as TabLayout does; [millisecondsPerInch] sets
 * the speed.
 */
fun RecyclerView.smoothScrollSnapSameTabLayout(position: Int, millisecondsPerInch: Int) {
    val smoothScroller = CenterSmoothScroller(this, millisecondsPerInch.toFloat())
    smoothScroller.targetPosition = position
    layoutManager?.startSmoothScroll(smoothScroller)
}

private class CenterSmoothScroller(
    recyclerView: RecyclerView,
    private val millisecondsPerInch: Float?
) : LinearSmoothScroller(recyclerView.context) {

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
        millisecondsPerInch?.let { it / displayMetrics.densityDpi } ?: super.calculateSpeedPerPixel(displayMetrics)
}

/**
 * Moves to [item] over [duration] ms by dragging the pager, page width by page width.
 */
fun ViewPager2.setCurrentItem(
    item: Int,
    duration: Long,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pagePxWidth: Int = width
) {
    val pxToDrag: Int = pagePxWidth * (item - currentItem)
    val animator = ValueAnimator.ofInt(0, pxToDrag)
    var previousValue = 0
    animator.addUpdateListener { valueAnimator ->
        val currentValue = valueAnimator.animatedValue as Int
        val currentPxToDrag = (currentValue - previousValue).toFloat()
        fakeDragBy(-currentPxToDrag)
        previousValue = currentValue
    }
    animator.addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            beginFakeDrag()
        }

        override fun onAnimationEnd(animation: Animator) {
            endFakeDrag()
        }
    })
    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}

/**
 * Pages fade into each other in place instead of sliding.
 */
fun ViewPager2.setPageTransformerFade() {
    setPageTransformer { page, position ->
        page.translationX = -position * page.width
        page.alpha = 1 - abs(position)
    }
}
