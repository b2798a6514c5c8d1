/*
 * Receives window layout updates from the extensions library, translates each update for the
 * activity, caches the latest one and fans it out to registered listeners. Adding listeners and
 * handling updates share one lock, so a new listener cannot miss an update between its replay and
 * its registration.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.app.Activity
import androidx.window.extensions.layout.WindowLayoutInfo
import androidx.window.layout.ExtensionsWindowLayoutInfoAdapter
import java.util.LinkedHashSet
import java.util.concurrent.locks.ReentrantLock
import java.util.function.Consumer
import kotlin.concurrent.withLock

class WindowLayoutCollector(private val activity: Activity) : Consumer<WindowLayoutInfo> {
    private val lock = ReentrantLock()
    private val listeners = LinkedHashSet<androidx.core.util.Consumer<androidx.window.layout.WindowLayoutInfo>>()
    private var latestLayoutInfo: androidx.window.layout.WindowLayoutInfo? = null

    fun addListener(listener: androidx.core.util.Consumer<androidx.window.layout.WindowLayoutInfo>) {
        lock.withLock {
            // Replays the cached layout first; before the first update there is nothing to replay.
            // Adding a duplicate replays again, but the set keeps one entry.
            latestLayoutInfo?.let {
                listener.accept(it)
            }
            listeners.add(listener)
        }
    }

    override fun accept(value: WindowLayoutInfo) {
        lock.withLock {
            val translated = ExtensionsWindowLayoutInfoAdapter.translate(activity, value)
            latestLayoutInfo = translated
            // Listeners run while the lock is held, in the order they were added.
            for (listener in listeners) {
                listener.accept(translated)
            }
        }
    }

    fun hasNoListeners(): Boolean = listeners.isEmpty()

    fun removeListener(listener: androidx.core.util.Consumer<androidx.window.layout.WindowLayoutInfo>) {
        lock.withLock {
            listeners.remove(listener)
        }
    }
}
