package com.melnevex.garvato.flow.login.domain

import com.melnevex.garvato.utils.Result

/**
 *
 * UseCase สำหรับ Reactivate account
 *
 */
interface ReactivateAccountUseCase {
    /**
     * Reports the reactivation outcome as a Result with no payload.
     */
    suspend fun execute(): Result<Unit>
}
