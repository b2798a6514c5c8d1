/*
 * Declares the referral feature's suspend data calls: missions, progress, codes, reward products,
 * silver coin balance, dialogs, terms, menu config and banners. Each call returns a Result instead
 * of throwing, so callers branch on success or failure. Actions that only report an outcome
 * (applying a code, purchasing a product, claiming a reward) use Result<Unit>.
 */
package com.melnevex.garvato.flow.referral.repository

import com.melnevex.garvato.models.response.MyReferralCodeResponse
import com.melnevex.garvato.models.response.ReferralApplyPeriodDaysResponse
import com.melnevex.garvato.models.response.ReferralBannerResponse
import com.melnevex.garvato.models.response.ReferralDialogDetailResponse
import com.melnevex.garvato.models.response.ReferralHowToAndTermResponse
import com.melnevex.garvato.models.response.ReferralMenuConfigResponse
import com.melnevex.garvato.models.response.ReferralMissionDialogDetailResponse
import com.melnevex.garvato.models.response.ReferralMissionResponse
import com.melnevex.garvato.models.response.ReferralMyProgressResponse
import com.melnevex.garvato.models.response.ReferralRewardListResponse
import com.melnevex.garvato.models.response.SilverCoinBalanceResponse
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.Result

interface ReferralRepository {
    suspend fun fetchMissions(): Result<List<ReferralMissionResponse>>
    suspend fun fetchApplyPeriodDays(): Result<ReferralApplyPeriodDaysResponse>
    suspend fun fetchMyProgress(): Result<ReferralMyProgressResponse>
    suspend fun fetchMyReferralCode(): Result<MyReferralCodeResponse>
    /**
     * Takes a referral code string and resolves it to a ShortUserModel, or a failure.
     */
    suspend fun fetchUserByReferralCode(referralCode: String): Result<ShortUserModel>
    suspend fun applyReferralCode(referralCode: String): Result<Unit>
    /**
     * Takes a productId but returns a ReferralRewardListResponse, so callers read the product's
     * detail out of that response type.
     */
    suspend fun fetchRewardProductDetail(productId: String): Result<ReferralRewardListResponse>
    suspend fun fetchSilverCoinBalance(): Result<SilverCoinBalanceResponse>
    suspend fun purchaseRewardProduct(productId: String): Result<Unit>
    suspend fun fetchReferralDialogDetail(): Result<ReferralDialogDetailResponse>
    suspend fun fetchReferralMissionDialogDetail(): Result<ReferralMissionDialogDetailResponse>
    suspend fun fetchHowToAndTerm(): Result<ReferralHowToAndTermResponse>
    suspend fun fetchReferralMenuConfig(): Result<ReferralMenuConfigResponse>
    /**
     * Claims the reward of the mission with the given id. Nothing comes back beyond success or
     * failure.
     */
    suspend fun claimRewardByMissionId(missionId: String): Result<Unit>
    suspend fun fetchReferralBanner(): Result<List<ReferralBannerResponse>>
}
