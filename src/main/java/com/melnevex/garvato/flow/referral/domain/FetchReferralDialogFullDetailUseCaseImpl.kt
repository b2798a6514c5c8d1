/*
 * Merges the referral dialog detail with the user found for a referral code into one
 * ReferralDialogDetailData. The two use cases are awaited in turn. The result is a success only
 * when both calls succeed; otherwise it is a failure.
 */
package com.melnevex.garvato.flow.referral.domain

import com.melnevex.garvato.models.data.ReferralDialogDetailData
import com.melnevex.garvato.models.response.ReferralDialogDetailResponse
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class FetchReferralDialogFullDetailUseCaseImpl(
    private val fetchReferralDialogDetailUseCase: FetchReferralDialogDetailUseCase,
    private val fetchUserByReferralCodeUseCase: FetchUserByReferralCodeUseCase
) : FetchReferralDialogFullDetailUseCase {
    override suspend fun execute(referralCode: String): Result<ReferralDialogDetailData> {
        // Each call is awaited in turn, so the user lookup starts only after the dialog call
        // returns, even if that call failed.
        val dialogDetailResult = fetchReferralDialogDetailUseCase.execute()
        val userByReferralCodeResult = fetchUserByReferralCodeUseCase.execute(referralCode)

        return if (dialogDetailResult is ResultSuccess && userByReferralCodeResult is ResultSuccess) {
            // Both items are cast to nullable types, so a null item leaves its fields null. Only
            // referralCode always comes from the argument, and userId is turned into a string.
            val dialogDetailData = dialogDetailResult.item as ReferralDialogDetailResponse?
            val userData = userByReferralCodeResult.item as ShortUserModel?
            ResultSuccess(
                ReferralDialogDetailData(
                    dialogDetailData?.dialogImageUrl,
                    dialogDetailData?.dialogMessage,
                    referralCode,
                    userData?.nickname,
                    userData?.profileImageUrl,
                    userData?.userId?.toString()
                )
            )
        } else {
            // The failure carries a new empty Throwable, not the error from either call.
            ResultFailed(Throwable())
        }
    }
}
