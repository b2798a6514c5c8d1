/*
 * Contract for loading the signed-in user's combined profile data with an access token.
 */
package com.melnevex.garvato.flow.login.domain

import com.melnevex.garvato.models.data.UserMeData
import com.melnevex.garvato.utils.Result

/**
 *
 * ดึงข้อมูล User After Login
 */
interface GetUserDataAfterLoginUseCase {
    suspend fun execute(melnevexAccessToken: String): Result<UserMeData>
}
