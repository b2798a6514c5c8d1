/*
 * Contract for creating an account from a request and returning the signed-in user's data.
 */
package com.melnevex.garvato.flow.login.register.domain

import com.melnevex.garvato.models.data.RegisterData
import com.melnevex.garvato.models.request.RegisterRequest
import com.melnevex.garvato.utils.Result

interface RegisterUseCase {
    suspend fun execute(request: RegisterRequest): Result<RegisterData>
}
