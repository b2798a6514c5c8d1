/*
 * The producer body of a callback-based flow that emits a view's position in its window. It builds
 * layout, scroll and attach-state listeners bound to the producer scope. The layout and scroll
 * listeners are installed only when the view is already attached, while the attach-state listener
 * is given both of them. The block passed to awaitClose receives all three listeners.
 */
package unnamed

import android.view.View
import androidx.activity.Api19Impl
import androidx.activity.PipHintTrackerKt
import androidx.activity.`PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1`
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class PipHintTrackerFlowLambda(private val view: View) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {

        val layoutChangeListener = ChannelSendListener(scope)
        val scrollChangedListener = ScrollChangedListener(0, scope, view)
        val attachStateChangeListener =
            `PipHintTrackerKt$trackPipAnimationHintView$flow$1$attachStateChangeListener$1`(
                scope, view, scrollChangedListener, layoutChangeListener
            )

        // Report the current position right away and track changes while attached.
        if (Api19Impl.isAttachedToWindow(view)) {
            // trySend does not suspend; if the channel cannot take the value, the value is dropped
            // and the result is ignored.
            scope.trySend(PipHintTrackerKt.`access$trackPipAnimationHintView$positionInWindow`(view))
            view.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
            view.addOnLayoutChangeListener(layoutChangeListener)
        }

        // Registered whether or not the view is attached at this point.
        view.addOnAttachStateChangeListener(attachStateChangeListener)

        // Suspend until the channel closes, then remove the listeners.
        scope.awaitClose(
            AwaitCloseBlock(0, view, scrollChangedListener, layoutChangeListener, attachStateChangeListener)
        )
    }
}
