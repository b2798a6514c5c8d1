/*
 * Callbacks for referral screen actions: invite, mission, history and redeem clicks, claiming a
 * mission reward at a position, copying a code, and three retries.
 */
package com.melnevex.garvato.flow.referral.listener

import com.melnevex.garvato.models.response.ReferralMissionResponse

interface MainReferralListener {
    fun onInviteFriendClick()
    fun onMissionClick(item: ReferralMissionResponse)
    fun onHistoryClick()
    fun onClaimReward(position: Int, item: ReferralMissionResponse)
    fun onRedeemRewardClick()
    fun onCopyMyRefCode(myRefCode: String)
    fun onRetryFetchSilverCoin()
    fun onRetryFetchMyRefCode()
    fun onRetryFetchMyProgress()
}
