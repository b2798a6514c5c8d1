/*
 * Keeps a fraction from 0 to 1 and scales the measured height by it. Expand and collapse either
 * jump straight to the end value or run a ValueAnimator whose frames go through setExpansion.
 * setExpansion derives the state, switches visibility, notifies the listener and asks for a new
 * layout.
 */
package com.melnevex.garvato.custom

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import com.melnevex.garvato.R

/**
 * A frame whose height opens (expand) and closes (collapse) over its content, animated or at once.
 * The listener hears the fraction shown (0 closed, 1 open) and the state.
 */
class ExpandableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    fun interface OnExpansionUpdateListener {
        fun onExpansionUpdate(expansionFraction: Float, state: Int)
    }

    private var expansion = 0f
    private var state = COLLAPSED
    private var animator: ValueAnimator? = null
    private var listener: OnExpansionUpdateListener? = null

    init {
        // A layout may have it open from the start, for a screen that shows and hides it by its visibility.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout, 0, 0)
        // The first attribute of the ExpandableLayout styleable is read as the start-open flag;
        // true starts at fraction 1 in EXPANDED.
        if (attributes.getBoolean(0, false)) {
            expansion = 1f
            state = EXPANDED
        }
        attributes.recycle()
    }

    val isExpanded: Boolean
        get() = state == EXPANDING || state == EXPANDED

    fun setOnExpansionUpdateListener(listener: OnExpansionUpdateListener?) {
        this.listener = listener
    }

    @JvmOverloads
    fun expand(animate: Boolean = true) {
        setExpanded(true, animate)
    }

    @JvmOverloads
    fun collapse(animate: Boolean = true) {
        setExpanded(false, animate)
    }

    private fun setExpanded(expand: Boolean, animate: Boolean) {
        // A call in the direction already in effect, even mid-animation, is ignored. A reverse
        // call cancels the running animator and starts from the current fraction, e.g. from 0.4
        // back to 0.
        if (expand == isExpanded) return
        val target = if (expand) 1f else 0f
        animator?.cancel()
        if (animate) {
            animator = ValueAnimator.ofFloat(expansion, target).apply {
                duration = DURATION
                interpolator = AccelerateDecelerateInterpolator()
                addUpdateListener { setExpansion(it.animatedValue as Float) }
                start()
            }
            // Set here so that isExpanded reports the new direction at once, before any frame has
            // changed the fraction.
            state = if (expand) EXPANDING else COLLAPSING
        } else {
            setExpansion(target)
        }
    }

    private fun setExpansion(value: Float) {
        if (expansion == value) return
        // The endpoints give the settled states; in between, the direction comes from the old
        // fraction, so going from 0.3 to 0.5 reports EXPANDING.
        state = when {
            value == 0f -> COLLAPSED
            value == 1f -> EXPANDED
            value > expansion -> EXPANDING
            else -> COLLAPSING
        }
        expansion = value
        visibility = if (state == COLLAPSED) GONE else VISIBLE
        listener?.onExpansionUpdate(value, state)
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // 200px of content at fraction 0.25 measures 50px tall; the width stays as measured.
        setMeasuredDimension(measuredWidth, Math.round(measuredHeight * expansion))
    }

    companion object {
        const val COLLAPSED = 0
        const val COLLAPSING = 1
        const val EXPANDING = 2
        const val EXPANDED = 3
        private const val DURATION = 300L
    }
}
