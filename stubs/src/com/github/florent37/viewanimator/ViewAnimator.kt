// Stand-in for florent37's ViewAnimator, which no registry serves: groups of property animations
// (alpha, scale, translation) of views; the builders of a group play together, and a group added
// with thenAnimate plays after the one before it.
package com.github.florent37.viewanimator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

class ViewAnimator {
    private val builders = ArrayList<AnimationBuilder>()
    private var previous: ViewAnimator? = null
    private var next: ViewAnimator? = null
    private var animatorSet: AnimatorSet? = null

    fun addAnimationBuilder(vararg views: View): AnimationBuilder =
        AnimationBuilder(this, views.toList()).also { builders.add(it) }

    fun thenAnimate(vararg views: View): AnimationBuilder {
        val n = ViewAnimator()
        n.previous = this
        next = n
        return n.addAnimationBuilder(*views)
    }

    private fun play() {
        val set = AnimatorSet()
        animatorSet = set
        set.playTogether(builders.map { it.build() })
        next?.let {
            set.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) { next?.play() }
            })
        }
        set.start()
    }

    /** Cancels this group and the groups chained after it, as the library's cancel does. */
    fun cancel() {
        val n = next
        next = null
        animatorSet?.cancel()
        n?.cancel()
    }

    /** Starts the first group of the chain. */
    fun start(): ViewAnimator {
        var first = this
        while (first.previous != null) first = first.previous!!
        first.play()
        return this
    }

    class AnimationBuilder internal constructor(private val viewAnimator: ViewAnimator, private val views: List<View>) {
        private val animators = ArrayList<ObjectAnimator>()
        /**
         * These settings belong to each builder. In the library, duration, delay and repeats set
         * on a builder apply to its whole group, but here each andAnimate builder keeps its own,
         * starting at 300 ms.
         */
        private var duration = 300L
        private var startDelay = 0L
        private var repeatCount = 0

        private fun property(name: String, vararg values: Float) = apply {
            views.forEach { animators.add(ObjectAnimator.ofFloat(it, name, *values)) }
        }

        fun alpha(vararg values: Float) = property("alpha", *values)
        fun translationX(vararg values: Float) = property("translationX", *values)
        fun translationY(vararg values: Float) = property("translationY", *values)
        fun scale(vararg values: Float) = property("scaleX", *values).property("scaleY", *values)
        fun scaleX(vararg values: Float) = property("scaleX", *values)
        fun scaleY(vararg values: Float) = property("scaleY", *values)
        fun duration(millis: Long) = apply { duration = millis }
        fun startDelay(millis: Long) = apply { startDelay = millis }
        fun repeatCount(count: Int) = apply { repeatCount = count }
        fun andAnimate(vararg views: View) = viewAnimator.addAnimationBuilder(*views)
        fun thenAnimate(vararg views: View) = viewAnimator.thenAnimate(*views)
        fun start() = viewAnimator.start()
        /**
         * Only animators added before this call are accelerated. Properties added after it keep
         * the default interpolator, unlike the library, which applies one interpolator to the
         * whole group.
         */
        fun accelerate() = apply { animators.forEach { it.interpolator = android.view.animation.AccelerateInterpolator() } }
        fun wave() = property("rotation", 0f, 10f, -10f, 6f, -6f, 3f, -3f, 0f)
        /**
         * Only scales, unlike the library's tada, which also rocks the view by rotation.
         */
        fun tada() = property("scaleX", 1f, 0.9f, 1.1f, 1f).property("scaleY", 1f, 0.9f, 1.1f, 1f)
        fun onStart(listener: AnimationListener.Start) = apply { startListener = listener }
        fun onStop(listener: AnimationListener.Stop) = apply { stopListener = listener }
        private var startListener: AnimationListener.Start? = null
        private var stopListener: AnimationListener.Stop? = null

        internal fun build(): Animator = AnimatorSet().apply {
            animators.forEach { it.repeatCount = repeatCount; it.repeatMode = ValueAnimator.RESTART }
            playTogether(animators.toList<Animator>())
            duration = this@AnimationBuilder.duration
            startDelay = this@AnimationBuilder.startDelay
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) { startListener?.onStart() }
                override fun onAnimationEnd(animation: Animator) { stopListener?.onStop() }
            })
        }
    }

    companion object {
        @JvmStatic
        fun animate(vararg views: View): AnimationBuilder = ViewAnimator().addAnimationBuilder(*views)
    }
}
