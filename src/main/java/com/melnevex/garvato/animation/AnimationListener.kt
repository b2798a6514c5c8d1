package com.melnevex.garvato.animation

/**
 * Hears that an animation has ended.
 */
interface AnimationListener {
    fun onAnimationEnd(animation: Animation)
}
