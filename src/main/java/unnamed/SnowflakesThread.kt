/*
 * A HandlerThread started in init; its lazily created handler posts work to the thread's looper.
 */
package unnamed

import android.os.Handler
import android.os.HandlerThread

class SnowflakesThread : HandlerThread("SnowflakesComputations") {
    init {
        start()
    }

    val handler by lazy {
        Handler(looper)
    }
}
