/*
 * Contract for the account's temporary deletion, returning a Result.
 */
package com.melnevex.garvato.flow.account.domain

import com.melnevex.garvato.utils.Result

interface DisableAccountUseCase {
    suspend fun execute(): Result<Unit>
}
