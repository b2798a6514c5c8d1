// Copies of Play services location (status forwarder, kind 0) and Google datatransport (Uploader, kind 1) internals from MultiTaskRunnable2, kept out of the build.

package unnamed

import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.LinearLayout
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity

/**
 * Each kind casts first, second and third to its own types, so a value of any other type throws
 * ClassCastException; any kind other than 0 or 1 does nothing.
 */
fun MultiTaskRunnable2.runLibraryKind() = when (kind) {
        0 -> {
            val forwarder = first as LocationStatusForwarder
            val provider = second as String?
            val extras = third as Bundle?
            val entry = forwarder.entry
            // With no entry on the forwarder nothing is sent; otherwise count is passed as the
            // status argument to onStatusChanged.
            if (entry != null) {
                entry.listener.onStatusChanged(provider, count, extras)
            }
        }
        1 -> {
            val uploader = first as Uploader
            val transportContext = second as TransportContext?
            val callback = third as Runnable
            val guard = uploader.guard
            try {
                guard.runCriticalSection(GuardedAction(uploader.eventStore, 16))
                val activeNetworkInfo = (uploader.context.getSystemService("connectivity") as ConnectivityManager).activeNetworkInfo
                // Taken when there is no active network or it is not connected; only a connected
                // network reaches logAndUpdateState.
                if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected)) {
                    // No connected network
                    guard.runCriticalSection(UploaderCriticalSection(uploader, transportContext, count, 1))
                } else {
                    uploader.logAndUpdateState(transportContext, count)
                }
            } catch (e: SynchronizationException) {
                // Schedules the same transport context again with the count raised by one, e.g. 2
                // becomes 3.
                uploader.workScheduler.schedule(transportContext, count + 1)
            } finally {
                // In finally, so the callback runs whether the block finishes or throws.
                callback.run()
            }
        }
    else -> Unit
}
