/*
 * Lets a plain lambda act as a platform back callback, running it on each back event.
 */
package unnamed

import android.window.OnBackInvokedCallback

class BackInvokedCallbackAdapter(
    private val callback: () -> Unit
) : OnBackInvokedCallback {

    override fun onBackInvoked() {
        callback()
    }
}
