/*
 * Runs temporary account deletion on the IO dispatcher. It first turns off push notifications,
 * then returns the result of the deletion call.
 */
package com.melnevex.garvato.flow.account.domain

import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.flow.account.repository.DeleteAccountRepository
import com.melnevex.garvato.utils.Result

import kotlinx.coroutines.withContext

class DisableAccountUseCaseImpl(
    private val dispatchers: CoroutineDispatchers,
    val repository: DeleteAccountRepository
) : DisableAccountUseCase {
    override suspend fun execute(): Result<Unit> = withContext(dispatchers.io) {
        // Whatever this returns, the deletion call below still runs.
        repository.disableNotification()
        return@withContext repository.deleteAccountTemporarily()
    }
}
