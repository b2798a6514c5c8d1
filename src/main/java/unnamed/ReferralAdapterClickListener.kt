/*
 * Routes clicks by index: 0 asks the adapter's listener to retry fetching the silver coin balance,
 * and any other index fires the redeem-reward callback.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.referral.adapter.ReferralSilverCoinBalanceAdapter

/** Click listener that forwards to the [ReferralSilverCoinBalanceAdapter] listener. */
class ReferralAdapterClickListener(
  val adapter: ReferralSilverCoinBalanceAdapter,
  val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                adapter.listener.onRetryFetchSilverCoin()
            }
            else -> {
                adapter.listener.onRedeemRewardClick()
            }
        }
    }
}
