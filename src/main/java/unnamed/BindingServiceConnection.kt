package unnamed

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder

import java.util.concurrent.CountDownLatch

// ServiceConnection that releases a CountDownLatch once the service binds or returns a null binding.
// onServiceDisconnected is intentionally empty.
class BindingServiceConnection : ServiceConnection {
    var binder: IBinder? = null
    /**
     * With a count of 1, either callback releases waiters once. After a null binding, binder stays
     * null.
     */
    val bindLatch: CountDownLatch = CountDownLatch(1)

    override fun onNullBinding(name: ComponentName) {
        bindLatch.countDown()
    }

    override fun onServiceConnected(name: ComponentName, serviceBinder: IBinder) {
        // The binder is stored before countDown, so a thread returning from await sees it.
        binder = serviceBinder
        bindLatch.countDown()
    }

    override fun onServiceDisconnected(name: ComponentName) {}
}
