/*
 * Slides a view into its current position from beyond the left, right, top or bottom edge, using
 * one ObjectAnimator inside an AnimatorSet. The setters store direction, duration, interpolator
 * and listener and return the instance for chaining. getAnimatorSet reads these fields each time
 * it runs, so they must be set before it or animate is called. It first turns off child clipping
 * up the ancestor chain so the view can be drawn outside its parents. The view is made visible
 * when the animation starts, and the listener is told when it ends.
 */
package com.melnevex.garvato.animation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

class SlideInAnimation(view: View) : Animation(), Combinable {

    // 1 = left, 2 = right, 3 = top, 4 = bottom
    private var direction = 1
    /**
     * Milliseconds. It is applied to the whole AnimatorSet.
     */
    private var duration: Long = 500
    private var interpolator: TimeInterpolator? = AccelerateDecelerateInterpolator()
    private var listener: AnimationListener? = null

    init {
        this.view = view
    }

    override fun getAnimatorSet(): AnimatorSet {
        // The `as ViewGroup` casts throw if the view has no parent, so the view must be attached
        // before this runs.
        var parent = view!!.parent as ViewGroup
        val root = view!!.rootView as ViewGroup

        // Stops when it reaches the root; the root's own clipping is turned off after the loop.
        while (parent != root) {
            parent.clipChildren = false
            parent = parent.parent as ViewGroup
        }

        root.clipChildren = false

        val location = IntArray(2)
        view!!.getLocationOnScreen(location)

        var animation: ObjectAnimator? = null
        when (direction) {
            // The view starts at its negated screen X minus its width and ends at its current x.
            // For example, with screen x 100 and width 50 it starts at -150.
            1 -> animation = ObjectAnimator.ofFloat(view, View.X, (-location[0]).toFloat() - view!!.width, view!!.x)
            // The view starts at the root's right coordinate and ends at its current x, so it
            // enters from the right.
            2 -> animation = ObjectAnimator.ofFloat(view, View.X, root.right.toFloat(), view!!.x)
            3 -> animation = ObjectAnimator.ofFloat(view, View.Y, (-location[1]).toFloat() - view!!.height, view!!.y)
            4 -> animation = ObjectAnimator.ofFloat(view, View.Y, root.bottom.toFloat(), view!!.y)
        }

        val set = AnimatorSet()
        set.play(animation)
        set.interpolator = interpolator
        set.duration = duration

        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (listener != null) {
                    listener!!.onAnimationEnd(this@SlideInAnimation)
                }
            }

            override fun onAnimationStart(animation: Animator) {
                // A view that was hidden beforehand is shown as soon as the slide begins, not only
                // when it lands.
                view!!.visibility = View.VISIBLE
            }
        })

        return set
    }

    override fun animate() {
        getAnimatorSet().start()
    }

    override fun getDuration(): Long {
        return duration
    }

    override fun setDuration(duration: Long): SlideInAnimation {
        this.duration = duration
        return this
    }

    override fun setInterpolator(interpolator: TimeInterpolator): SlideInAnimation {
        this.interpolator = interpolator
        return this
    }

    override fun setListener(listener: AnimationListener): SlideInAnimation {
        this.listener = listener
        return this
    }

    fun getDirection(): Int {
        return direction
    }

    fun setDirection(direction: Int): SlideInAnimation {
        this.direction = direction
        return this
    }

    fun getInterpolator(): TimeInterpolator? {
        return interpolator
    }

    fun getListener(): AnimationListener? {
        return listener
    }
}
