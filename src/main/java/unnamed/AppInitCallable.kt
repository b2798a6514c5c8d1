package unnamed

import com.facebook.FacebookSdk
import java.util.concurrent.Callable

// action 0 yields the Facebook SDK cache directory, any other value the main thread scheduler
class AppInitCallable(private val action: Int) : Callable<Any> {
    override fun call(): Any {
        return when (action) {
            // The Facebook SDK must be initialized first, because this reads its application
            // context.
            0 -> FacebookSdk.getApplicationContext().cacheDir
            else -> MainThreadSchedulerHolder.scheduler
        }
    }
}
