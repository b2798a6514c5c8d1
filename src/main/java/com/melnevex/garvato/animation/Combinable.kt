package com.melnevex.garvato.animation

import android.animation.AnimatorSet
import android.animation.TimeInterpolator

/**
 * An animation that can be run alone (animate) or played with others through its AnimatorSet.
 */
interface Combinable {

    fun animate()

    fun getAnimatorSet(): AnimatorSet

    fun getDuration(): Long

    fun setDuration(duration: Long): Animation

    fun setInterpolator(interpolator: TimeInterpolator): Animation

    fun setListener(listener: AnimationListener): Animation
}
