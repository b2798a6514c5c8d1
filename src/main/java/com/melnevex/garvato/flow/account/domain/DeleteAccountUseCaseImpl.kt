/*
 * Runs permanent account deletion on the IO dispatcher. It first turns off push notifications,
 * then sends the deletion with the given reason.
 */
package com.melnevex.garvato.flow.account.domain

import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.flow.account.repository.DeleteAccountRepository
import com.melnevex.garvato.utils.Result

import kotlinx.coroutines.withContext

class DeleteAccountUseCaseImpl(
    private val dispatchers: CoroutineDispatchers,
    val repository: DeleteAccountRepository
) : DeleteAccountUseCase {
    override suspend fun execute(reason: String): Result<Unit> = withContext(dispatchers.io) {
        // Its result is not checked, so the caller gets only the deletion result.
        repository.disableNotification()
        return@withContext repository.deleteAccountPermanently(reason)
    }
}
