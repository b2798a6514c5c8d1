/*
 * Slides a view from its current position out past one edge, then hides it and plays the slide
 * backwards so the view returns to its starting coordinates while invisible. Direction, duration,
 * interpolator and listener are stored by chained setters and read each time getAnimatorSet builds
 * a new set. Clipping is turned off on every ancestor up to the root, so the view stays drawn
 * while it is outside its parent. The last animator built is kept in a field so the end callback
 * can reverse it.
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

class SlideOutAnimation(view: View) : Animation(), Combinable {

    // 1 = left, 2 = right, 3 = top, 4 = bottom
    private var direction = 1
    private var duration = 500L
    private var interpolator: TimeInterpolator? = AccelerateDecelerateInterpolator()
    private var listener: AnimationListener? = null
    /**
     * This is replaced on each getAnimatorSet call. The end callback reverses whichever animator
     * was built last.
     */
    private var slideAnim: ObjectAnimator? = null

    init {
        this.view = view
    }

    override fun animate() {
        getAnimatorSet().start()
    }

    override fun getAnimatorSet(): AnimatorSet {
        var parent = view?.parent as ViewGroup
        val root = view?.rootView as ViewGroup

        while (parent != root) {
            parent.clipChildren = false
            parent = parent.parent as ViewGroup
        }

        root.clipChildren = false

        val location = IntArray(2)
        view?.getLocationOnScreen(location)

        when (direction) {
            // Only an end value is given, so the animation starts from the view's current X. The
            // end value is the negated screen X minus the width, the same off-edge point the
            // slide-in uses.
            1 -> slideAnim = ObjectAnimator.ofFloat(view, View.X, (-location[0]).toFloat() - view!!.width)
            2 -> slideAnim = ObjectAnimator.ofFloat(view, View.X, root.right.toFloat())
            3 -> slideAnim = ObjectAnimator.ofFloat(view, View.Y, (-location[1]).toFloat() - view!!.height)
            4 -> slideAnim = ObjectAnimator.ofFloat(view, View.Y, root.bottom.toFloat())
        }

        val animatorSet = AnimatorSet()
        animatorSet.play(slideAnim)
        animatorSet.interpolator = interpolator
        animatorSet.duration = duration

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The view is hidden first so the reverse run below, which moves it back to its
                // original coordinates, cannot be seen.
                view?.visibility = View.INVISIBLE
                slideAnim?.reverse()
               // The listener is called right after the reverse starts, before the view has
               // finished moving back.
               listener?.onAnimationEnd(this@SlideOutAnimation)
            }
        })

        return animatorSet
    }

    override fun getDuration(): Long {
        return duration
    }

    override fun setDuration(duration: Long): SlideOutAnimation {
        this.duration = duration
        return this
    }

    override fun setInterpolator(interpolator: TimeInterpolator): SlideOutAnimation {
        this.interpolator = interpolator
        return this
    }

    override fun setListener(listener: AnimationListener): SlideOutAnimation {
        this.listener = listener
        return this
    }

    fun getDirection(): Int {
        return direction
    }

    fun setDirection(direction: Int): SlideOutAnimation {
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
