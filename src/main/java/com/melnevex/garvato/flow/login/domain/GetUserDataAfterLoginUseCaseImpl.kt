/*
 * Builds a UserMeData by fetching the user record and then the private user record with the same
 * access token, stopping at the first failed fetch.
 */
package com.melnevex.garvato.flow.login.domain

import com.melnevex.garvato.flow.login.repository.LoginRepository
import com.melnevex.garvato.models.data.UserMeData
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

/**
 *
 * ดึงข้อมูล User After Login
 */
class GetUserDataAfterLoginUseCaseImpl(
    private val loginRepository: LoginRepository, private val defaultError: Throwable
) : GetUserDataAfterLoginUseCase {
    override suspend fun execute(melnevexAccessToken: String): Result<UserMeData> {
        return try {
            val result1 = loginRepository.fetchUserMe(melnevexAccessToken)
            // A failure stops here, so the private fetch is never attempted; its cause is
            // rewrapped to fit the UserMeData result type.
            if (result1 is ResultFailed) return ResultFailed(result1.failed)
            val result2 = loginRepository.fetchUserMePrivate(melnevexAccessToken)
            if (result2 is ResultFailed) return ResultFailed(result2.failed)

            // Any result that is neither success nor failure falls back to the injected default
            // error.
            if (result1 !is ResultSuccess || result2 !is ResultSuccess) {
                return ResultFailed(defaultError)
            }
            val userData = result1.item
            val userPrivate = result2.item
            // If either item is null, the default error is returned instead of a partial
            // UserMeData.
            if (userData == null || userPrivate == null) {
                ResultFailed(defaultError)
            } else {
                ResultSuccess(
                    UserMeData(
                        userModel = userData, userPrivateModel = userPrivate
                    )
                )
            }
        } catch (throwable: Throwable) {
            ResultFailed(throwable)
        }
    }
}
