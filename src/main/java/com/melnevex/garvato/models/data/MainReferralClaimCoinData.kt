/*
 * Sealed wrapper so that one stream can carry a silver coin balance, referral progress or a claim
 * outcome, and be matched exhaustively with when.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.models.response.ReferralMyProgressResponse
import com.melnevex.garvato.models.response.SilverCoinBalanceResponse

sealed class MainReferralClaimCoinData {
    data class SilverBalanceResult(val result: SilverCoinBalanceResponse?) : MainReferralClaimCoinData()
    data class MyProgressResult(val result: ReferralMyProgressResponse?) : MainReferralClaimCoinData()
    data class ClaimResult(val isSuccess: Boolean) : MainReferralClaimCoinData()
}
