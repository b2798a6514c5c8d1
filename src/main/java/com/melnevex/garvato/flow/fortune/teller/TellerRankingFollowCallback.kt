package com.melnevex.garvato.flow.fortune.teller

import android.view.View
import com.melnevex.garvato.flow.userprofile.listener.FollowStatusCallBack
import com.melnevex.garvato.services.model.ShortUserModel

/**
 * Follow result for a ranking row (MultiActionClickListener kind 9), as the adapter's own follow
 * button does it: the spinner stops; after a successful follow the teller is marked as followed
 * and the button goes away, after a failure it stays for another try.
 */
class TellerRankingFollowCallback(
    private val holder: TellerMonthlyRankingAdapter.RankingHolder,
    private val item: ShortUserModel
) : FollowStatusCallBack {
    override fun onFollowStatus(isSuccess: Boolean) {
        holder.mBtnFollowView.setProgressLoading(View.GONE)
        if (isSuccess) {
            item.isFollowing = true
            holder.mBtnFollowView.visibility = View.GONE
        }
    }
}
