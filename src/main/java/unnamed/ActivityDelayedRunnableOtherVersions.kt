// ActivityDelayedRunnable kind 15: another version of SwipeRevealLayout (static matchBackgroundHeight; this one posts its own background-height reset in onMeasure); nothing builds this kind, so it stays out of the build.

package unnamed

import com.melnevex.garvato.custom.swipereveal.SwipeRevealLayout

fun runOtherVersions(target: Any?, taskId: Int) {
    when (taskId) {
        15 -> {
            SwipeRevealLayout.matchBackgroundHeight(target as SwipeRevealLayout)
        }
    }
}
