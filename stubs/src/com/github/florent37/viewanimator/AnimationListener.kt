// Stand-in for florent37's ViewAnimator listener types (see ViewAnimator.kt): called when an
// animation builder's animations start and when they end.
package com.github.florent37.viewanimator

class AnimationListener {
    fun interface Start {
        fun onStart()
    }

    fun interface Stop {
        fun onStop()
    }
}
