package com.melnevex.garvato.flow.fortune.teller

import android.view.View
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack

/**
 * Follow result for a ranking row (MultiActionClickListener kind 9), as the adapter's own follow
 * button does it: the spinner stops; after a successful follow the button goes away, after a
 * failure it stays for another try.
 */
class TellerRankingFollowCallback(private val holder: TellerMonthlyRankingAdapter.RankingHolder) : FollowStatusCallBack {
    override fun onFollowStatus(isSuccess: Boolean) {
        holder.mBtnFollowView.setProgressLoading(View.GONE)
        if (isSuccess) {
            holder.mBtnFollowView.visibility = View.GONE
        }
    }
}
