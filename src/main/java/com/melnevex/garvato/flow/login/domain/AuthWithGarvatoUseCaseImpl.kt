/*
 * Completes a login as a fixed sequence of repository calls that all share one bearer header built
 * from the token: authenticate, optionally copy a Facebook profile image, load user data, accept
 * pending terms, then register the device for support. A failed result at most steps stops the
 * sequence and is returned as ResultFailed. The image update and the device post are the
 * exceptions, since their results are never checked. The caller's DeviceDetailBody is mutated with
 * the user id.
 */
package com.melnevex.garvato.flow.login.domain

import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.flow.login.model.support.DeviceDetailBody
import com.melnevex.garvato.flow.login.repository.LoginRepository
import com.melnevex.garvato.flow.userprofile.model.UserTermStatsModel
import com.melnevex.garvato.models.data.LoginResultData
import com.melnevex.garvato.models.data.UserMeData
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.JsonPatchType
import com.melnevex.garvato.singleton.SingletonReferralInfo
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlin.coroutines.cancellation.CancellationException

class AuthWithGarvatoUseCaseImpl(private val loginRepository: LoginRepository,
                                private val getUserDataAfterLoginUseCase: GetUserDataAfterLoginUseCase
) : AuthWithGarvatoUseCase {
    override suspend fun execute(melnevexTokenModel: ObTokenModel, deviceDetailBody: DeviceDetailBody, facebookProfileImageUrl: String?): Result<LoginResultData> {
        return try {
            // Every repository call below reuses this header; with an accessToken of abc it reads
            // "Bearer abc".
            val bearerToken = "Bearer ${melnevexTokenModel.accessToken}"
            val garvatoAuthResult = loginRepository.authWithGarvato(bearerToken)
            // A ResultLoading from authentication counts as neither success nor failure, so the
            // sequence simply continues to the user-data step.
            when (garvatoAuthResult) {
                is ResultFailed -> return ResultFailed(garvatoAuthResult.failed)
                is ResultSuccess -> {
                    // This is written on each successful authentication. It becomes false when the
                    // item is null or isRegister is null or false, so a true value from an earlier
                    // login is never kept.
                    SingletonReferralInfo.isFromRegister = garvatoAuthResult.item?.isRegister == true
                    // sync profile image from facebook when the account has none
                    if (garvatoAuthResult.item?.profileImageUrl.isNullOrBlank() && !facebookProfileImageUrl.isNullOrBlank()) {
                        val updateProfileBody = arrayListOf<JsonPatchModel>().apply {
                            // A single REPLACE operation on /profileImageUrl. Its result is not
                            // checked, so a failed update does not stop the login.
                            add(JsonPatchModel("/profileImageUrl", JsonPatchType.REPLACE, facebookProfileImageUrl))
                        }
                        loginRepository.updateProfileImageFromFacebook(bearerToken, updateProfileBody)
                    }
                }
                is ResultLoading -> {}
            }
            val userMeResult = getUserDataAfterLoginUseCase.execute(bearerToken)
            if (userMeResult is ResultFailed) return ResultFailed(userMeResult.failed)

            val garvatoUserMeAcceptTermResult = loginRepository.fetchUserAcceptTermStatus(bearerToken)
            if (garvatoUserMeAcceptTermResult is ResultFailed) return ResultFailed(garvatoUserMeAcceptTermResult.failed)
            // If the term fetch returned ResultLoading, this cast throws and the outer catch turns
            // the exception into ResultFailed.
            val garvatoUserMeAcceptTerm = (garvatoUserMeAcceptTermResult as ResultSuccess<UserTermStatsModel>).item
            // A null status or term id skips acceptance. An accepted value of null counts as not
            // accepted.
            val termId = garvatoUserMeAcceptTerm?.id
            if (garvatoUserMeAcceptTerm != null && termId != null
                && garvatoUserMeAcceptTerm.accepted != true) {
                val acceptTermResult = loginRepository.acceptTerm(bearerToken, termId)
                if (acceptTermResult is ResultFailed) return ResultFailed(acceptTermResult.failed)
            }

            // mapping data to device-detail body
            val userId = (userMeResult as ResultSuccess<UserMeData>).item?.userModel?.userId ?: 0
            // A missing user model or user id leaves userId as 0. This assignment changes the
            // caller's own DeviceDetailBody before it is posted.
            deviceDetailBody.userId = userId

            // The result of the post is discarded, so a support-server failure still yields a
            // successful login.
            loginRepository.postDeviceForSupport(bearerToken, deviceDetailBody) // posting onto support server
            ResultSuccess(LoginResultData(melnevexTokenModel, userMeResult.item))
        } catch (e: CancellationException) {
            // Rethrowing keeps coroutine cancellation working; otherwise the Throwable catch below
            // would report it as a failed login.
            throw e
        } catch (t: Throwable) {
            // Any other exception from the steps above becomes ResultFailed instead of escaping to
            // the caller.
            ResultFailed(t)
        }
    }
}
