/*
 * Bounces a view: an endless ViewAnimator scale pulse when isLooper is true, otherwise one run of
 * the bounce_animation XML resource.
 */
package com.melnevex.garvato.helper

import android.view.View
import android.view.animation.AnimationUtils
import com.github.florent37.viewanimator.ViewAnimator
import com.melnevex.garvato.R

object AnimationHelper {

    fun bounce(v: View, isLooper: Boolean) {
        if (isLooper) {
            // Each 2000 ms cycle squeezes both axes to 0.9, overshoots to 1.05, then settles at 1.
            ViewAnimator
                .animate(v)
                .scaleY(1f, 0.9f, 1.05f, 1.0f)
                .scaleX(1f, 0.9f, 1.05f, 1.0f)
                .duration(2000)
                // -1 repeats forever
                .repeatCount(-1)
                .start()
        } else {
            v.startAnimation(AnimationUtils.loadAnimation(v.context, R.anim.bounce_animation))
        }
    }
}
