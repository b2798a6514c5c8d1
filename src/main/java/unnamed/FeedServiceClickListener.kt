/*
 * Click listener for a feed service view: mode 0 asks for more services, and any other mode opens
 * the first listed service by its id.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.custom.view.FeedServiceView

class FeedServiceClickListener(private val serviceView: FeedServiceView,
                               private val mode: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            0 -> serviceView.listener?.onMoreServiceClick()
            else -> serviceView.listener?.onServiceClick(serviceView.serviceList[0].id)
        }
    }
}
