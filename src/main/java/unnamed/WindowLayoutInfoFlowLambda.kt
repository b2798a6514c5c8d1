/*
 * Turns the activity's layout-change callbacks into a flow: they feed a channel of ten that drops
 * the oldest entry when full, so a slow collector loses old states instead of the buffer growing.
 * The loop emits each one in turn, and the finally block also runs when collection is cancelled.
 */
package unnamed

import android.app.Activity
import androidx.window.layout.WindowInfoTrackerImpl
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

// Emits every layout change of the activity until collection stops, then unregisters the callback.
internal suspend fun FlowCollector<WindowLayoutInfo>.`WindowLayoutInfoFlowLambda`(tracker: WindowInfoTrackerImpl, activity: Activity) {
    val channel = Channel<WindowLayoutInfo>(10, BufferOverflow.DROP_OLDEST)
    val consumer = androidx.fragment.app.n(channel, 2)
    tracker.b.registerLayoutChangeCallback(activity, CallbackExecutor(6), consumer)
    try {
      for (info in channel) {
        emit(info)
      }
    } finally {
      tracker.b.unregisterLayoutChangeCallback(consumer)
    }
}
