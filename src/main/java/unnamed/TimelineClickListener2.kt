/*
 * Forwards a click to one of the adapter's timeline listener callbacks, chosen by the actionId
 * fixed at construction. Ids 0 to 9 each map to a set callback, and any other id calls
 * onMoreServiceClick with true.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.timeline.ui.adapter.TimelineAdapter

class TimelineClickListener2 constructor(
    val adapter: TimelineAdapter,
    val actionId: Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {

            0 -> adapter.mTimelineListener.onCreatePostClick()
            1 -> adapter.mTimelineListener.onPostImageClick()
            2 -> adapter.mTimelineListener.onPostLiveClick()
            3 -> adapter.mTimelineListener.onPostServiceClick()
            4 -> adapter.mTimelineListener.onEmptyCreatePostClick()
            5 -> adapter.mTimelineListener.onShowDialogUserGuest()
            6 -> adapter.mTimelineListener.onReloadClick()
            7 -> adapter.mTimelineListener.onRevenueWarningClick()
            // Ids 7 and 8 both lead to onRevenueWarningClick.
            8 -> adapter.mTimelineListener.onRevenueWarningClick()
            9 -> adapter.mTimelineListener.onRevenueClick()
            else -> adapter.mTimelineListener.onMoreServiceClick(true)
        }
    }
}
