// Stand-in for florent37's ViewAnimator, which no registry serves: builds property animations of
// views (alpha, scale, translation) and plays them together, then the next group after them.
package com.github.florent37.viewanimator

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View

class ViewAnimator private constructor(private val previous: ViewAnimator?) {
    private val animators = ArrayList<ObjectAnimator>()
    private var views: List<View> = emptyList()
    private var duration = 300L
    private var startDelay = 0L
    private var repeatCount = 0
    private var next: ViewAnimator? = null

    private fun property(name: String, vararg values: Float) = apply {
        views.forEach { animators.add(ObjectAnimator.ofFloat(it, name, *values)) }
    }

    fun alpha(vararg values: Float) = property("alpha", *values)
    fun translationY(vararg values: Float) = property("translationY", *values)
    fun translationX(vararg values: Float) = property("translationX", *values)
    fun scale(vararg values: Float) = property("scaleX", *values).property("scaleY", *values)
    fun duration(millis: Long) = apply { duration = millis }
    fun startDelay(millis: Long) = apply { startDelay = millis }
    fun repeatCount(count: Int) = apply { repeatCount = count }

    fun thenAnimate(vararg views: View): ViewAnimator {
        val n = ViewAnimator(this)
        n.views = views.toList()
        next = n
        return n
    }

    private fun build(): AnimatorSet {
        animators.forEach { it.repeatCount = repeatCount; if (repeatCount == ValueAnimator.INFINITE) it.repeatMode = ValueAnimator.RESTART }
        return AnimatorSet().apply {
            playTogether(animators.toList<Animator>())
            duration = this@ViewAnimator.duration
            startDelay = this@ViewAnimator.startDelay
        }
    }

    private fun play() {
        val set = build()
        next?.let { n -> set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) = n.play()
        }) }
        set.start()
    }

    /** Starts from the first group of the chain. */
    fun start(): ViewAnimator {
        var first = this
        while (first.previous != null) first = first.previous!!
        first.play()
        return this
    }

    companion object {
        @JvmStatic
        fun animate(vararg views: View): ViewAnimator = ViewAnimator(null).also { it.views = views.toList() }
    }
}
