/*
 * Hides the connection status line when run; every action value, listed or not, makes the same
 * hide call.
 */
package unnamed

import com.melnevex.garvato.custom.view.ConnectionStatusLineView

class ConnectionStatusHideRunnable(private val view: ConnectionStatusLineView, private val action: Int) : Runnable {
    override fun run() {
        when (action) {
            0 -> view.hide()

            1 -> view.hide()

            else -> view.hide()
        }
    }
}
