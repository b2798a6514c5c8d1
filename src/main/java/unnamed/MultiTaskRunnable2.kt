package unnamed

import android.net.ConnectivityManager
import android.os.Bundle
import android.widget.LinearLayout
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationException
import com.melnevex.garvato.flow.live.activity.BaseLiveActivity

/**
 * One Runnable serves three tasks chosen by taskKind. first, second and third are cast to that
 * kind's types, so passing the wrong ones throws ClassCastException only when run.
 */
public class MultiTaskRunnable2(private val count: Int, private val taskKind: Int, private val first: Any?, private val second: Any?, private val third: Any?) : Runnable {

    /**
     * Builds the layout task (kind 2), in which count is the width threshold.
     */
    public constructor(first: LinearLayout, count: Int, second: LinearLayout.LayoutParams, third: LinearLayout) : this(count, 2, first, second, third)

    override fun run() {
        when (taskKind) {
            0 -> {
                val forwarder = first as LocationStatusForwarder
                val provider = second as String?
                val extras = third as Bundle?
                val entry = forwarder.entry
                if (entry != null) {
                    // The status is forwarded only while the forwarder has an entry; otherwise it
                    // is dropped.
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
                    if (!(activeNetworkInfo != null && activeNetworkInfo.isConnected)) {
                        // No connected network
                        guard.runCriticalSection(UploaderCriticalSection(uploader, transportContext, count, 1))
                    } else {
                        uploader.logAndUpdateState(transportContext, count)
                    }
                } catch (e: SynchronizationException) {
                    // If the critical section fails, the upload is rescheduled with count raised
                    // by one, e.g. 2 becomes 3.
                    uploader.workScheduler.schedule(transportContext, count + 1)
                } finally {
                    // Runs in finally, so the callback fires after the offline path, the upload
                    // path and a synchronization failure alike.
                    callback.run()
                }
            }
            else -> {
                val c = first as LinearLayout
                val d = second as LinearLayout.LayoutParams
                val e = third as LinearLayout
                val companion: BaseLiveActivity.Companion = BaseLiveActivity.Companion
                // d is applied only when c is wider than count, e.g. width 500 with count 300.
                if (c.getWidth() > count) {
                    c.setLayoutParams(d)
                }
                // 0 and 8 are View.VISIBLE and View.GONE, so c is shown and e is taken out of the
                // layout.
                c.setVisibility(0)
                e.setVisibility(8)
            }
        }
    }
}
