/*
 * Runs one of two lifecycle observer modes, chosen by kind. On every event, target and payload are
 * cast to the types that mode needs. Kind 0 removes a MenuProvider from a MenuHostHelper on
 * ON_DESTROY. Any other kind drives a LifecycleController: when the state is DESTROYED it cancels
 * the parent job and calls finish. Otherwise it calls pause or resume on controller.c, depending
 * on how the current state compares with controller.b.
 */
package unnamed

import androidx.core.view.MenuHostHelper
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.Job

class LifecycleCleanupObserver(
    private val kind: Int,
    private val target: Any?,
    private val payload: Any?,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                // A wrong target or payload type throws ClassCastException here, even for events
                // this branch ignores.
                val registry = target as MenuHostHelper
                val provider = payload as MenuProvider
                if (event == Lifecycle.Event.ON_DESTROY) {
                    registry.removeMenuProvider(provider)
                }
            }

            else -> {
                val controller = target as LifecycleController
                val parentJob = payload as Job
                // This checks the source's current state rather than the event itself.
                if (source.lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    parentJob.cancel()
                    controller.finish()
                } else {
                    // Pause dispatching while below the controller's minimum state
                    if (source.lifecycle.currentState.compareTo(controller.b) < 0) controller.c.pause()
                    else controller.c.resume()
                }
            }
        }
    }
}
