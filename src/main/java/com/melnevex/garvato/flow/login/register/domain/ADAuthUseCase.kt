/*
 * Contract for turning an access token into the user's registration data.
 */
package com.melnevex.garvato.flow.login.register.domain

import com.melnevex.garvato.models.data.RegisterData
import com.melnevex.garvato.utils.Result

interface ADAuthUseCase {
    suspend fun execute(accessToken: String): Result<RegisterData>
}
