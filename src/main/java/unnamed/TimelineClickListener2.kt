package unnamed

import android.view.View
import com.melnevex.garvato.flow.timeline.ui.adapter.TimelineAdapter

/**
 * Maps actionId to a listener callback. Ids 7 and 8 both call onRevenueWarningClick, and any id
 * outside 0–9 calls onMoreServiceClick(true). The clicked view is ignored.
 */
class TimelineClickListener2 constructor(
    val adapter: TimelineAdapter,
    val actionId: Int
) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionId) {

            0 -> adapter.listener.onCreatePostClick()
            1 -> adapter.listener.onPostImageClick()
            2 -> adapter.listener.onPostLiveClick()
            3 -> adapter.listener.onPostServiceClick()
            4 -> adapter.listener.onEmptyCreatePostClick()
            5 -> adapter.listener.onShowDialogUserGuest()
            6 -> adapter.listener.onReloadClick()
            7 -> adapter.listener.onRevenueWarningClick()
            8 -> adapter.listener.onRevenueWarningClick()
            9 -> adapter.listener.onRevenueClick()
            else -> adapter.listener.onMoreServiceClick(true)
        }
    }
}
