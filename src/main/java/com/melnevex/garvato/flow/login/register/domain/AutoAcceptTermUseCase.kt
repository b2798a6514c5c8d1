/*
 * Contract for ensuring the token's user has accepted a term.
 */
package com.melnevex.garvato.flow.login.register.domain

import com.melnevex.garvato.utils.Result

interface AutoAcceptTermUseCase {
    suspend fun execute(accessToken: String): Result<Boolean>
}
