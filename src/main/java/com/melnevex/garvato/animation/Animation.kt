package com.melnevex.garvato.animation

import android.view.View

/**
 * A view animation (SlideInAnimation, SlideOutAnimation): [view] is the view it moves, and
 * animate() starts it.
 */
abstract class Animation {

    var view: View? = null

    abstract fun animate()
}
