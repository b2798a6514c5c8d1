/*
 * Forwards a click to the adapter's listener, picking the callback by action: 0 calls
 * checkPermission, 1 onMoreLiveSchedule, any other value onMoreLivePlaybackClick. Nothing happens
 * while the listener is null.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.live.adapter.LiveTabAdapter

class LiveTabAdapterClickListener(val adapter: LiveTabAdapter, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                adapter.listener?.checkPermission()
            }
            1 -> {
                adapter.listener?.onMoreLiveSchedule()
            }
            else -> {
                adapter.listener?.onMoreLivePlaybackClick()
            }
        }
    }
}
