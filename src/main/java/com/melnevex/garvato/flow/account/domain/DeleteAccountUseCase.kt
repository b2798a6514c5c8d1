/*
 * Contract for deleting the account for good with a given reason.
 */
package com.melnevex.garvato.flow.account.domain

import com.melnevex.garvato.utils.Result

interface DeleteAccountUseCase {
    suspend fun execute(reason: String): Result<Unit>
}
