/*
 * Contract for turning an ObTokenModel and device details into LoginResultData, with an optional
 * Facebook profile image URL that defaults to null.
 */
package com.melnevex.garvato.flow.login.domain

import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.flow.login.model.support.DeviceDetailBody
import com.melnevex.garvato.models.data.LoginResultData
import com.melnevex.garvato.utils.Result

interface AuthWithGarvatoUseCase {
    suspend fun execute(melnevexTokenModel: ObTokenModel, deviceDetailBody: DeviceDetailBody, facebookProfileImageUrl: String? = null): Result<LoginResultData>
}
