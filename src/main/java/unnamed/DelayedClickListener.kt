/*
 * Runs the immediate click callback on each click, then reschedules the delayed callback.
 */
package unnamed

import android.os.Handler
import android.view.View
import com.melnevex.garvato.helper.DelayOnClickHelper

class DelayedClickListener(
    private val listener: DelayOnClickHelper.HandlerClickListener,
    private val handler: Handler,
    private val delayMillis: Long,
) : View.OnClickListener {

    override fun onClick(v: View?) {
        listener.onClick()
        // This clears every pending callback on the handler, so rapid clicks leave only the last
        // delayed call.
        handler.removeCallbacksAndMessages(null)
        handler.postDelayed(Runnable { listener.onDelayClick() }, delayMillis)
    }
}
