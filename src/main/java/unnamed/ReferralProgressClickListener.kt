/*
 * Sends a click on the referral progress view to the adapter's listener: id 0 calls
 * onHistoryClick, and any other id calls onRetryFetchMyProgress.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.referral.adapter.ReferralContentMyProgressAdapter

class ReferralProgressClickListener(
    private val adapter: ReferralContentMyProgressAdapter,
    private val id: Int,
) : View.OnClickListener {
    override fun onClick(view: View) : Unit = when (id) {
        0 -> adapter.listener.onHistoryClick()
        else -> adapter.listener.onRetryFetchMyProgress()
    }
}
