/*
 * Ignores clicks that come within defaultInterval ms (2000 by default) of the last accepted click,
 * timed with elapsedRealtime.
 */
package com.melnevex.garvato.custom.listener

import android.os.SystemClock
import android.view.View

class SafeClickListener(
    private val defaultInterval: Int = 2000,
    private val onSafeCLick: (View) -> Unit
) : View.OnClickListener {

    private var lastTime: Long = 0
    override fun onClick(view: View) {
        // Accepted at 10,000 ms, a click at 11,500 is dropped, but one at 12,000 passes.
        if (lastTime == 0L || ((SystemClock.elapsedRealtime() - lastTime) >= defaultInterval)) {
            lastTime = SystemClock.elapsedRealtime()
            onSafeCLick(view)
        }
    }
}
