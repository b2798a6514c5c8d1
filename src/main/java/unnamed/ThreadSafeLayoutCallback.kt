package unnamed

import android.app.Activity
import androidx.window.layout.ExtensionInterfaceCompat.ExtensionCallbackInterface
import androidx.window.layout.WindowLayoutInfo
import java.util.WeakHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * A wrapper around a [ExtensionCallbackInterface] that keeps track of
 * if a layout for an [Activity] has been sent already. This will prevent posting duplicate
 * layouts to the client.
 *
 * This class is thread safe
 */
class ThreadSafeLayoutCallback(val delegate: ExtensionCallbackInterface) :
    ExtensionCallbackInterface {

    val lock: ReentrantLock = ReentrantLock()
    /**
     * Weak keys let destroyed activities drop out without explicit removal.
     */
    val layoutCache: WeakHashMap<Activity, WindowLayoutInfo> = WeakHashMap()
    override fun onWindowLayoutChanged(activity: Activity, newLayout: WindowLayoutInfo) {
        lock.withLock {
            // Compare and store happen under one lock, so two threads cannot both forward the same
            // layout.
            if (newLayout == layoutCache[activity]) {
                return
            }
            layoutCache[activity] = newLayout
        }
        // The delegate is called outside the lock, so a slow delegate does not block other
        // activities.
        delegate.onWindowLayoutChanged(activity, newLayout)
    }
}
