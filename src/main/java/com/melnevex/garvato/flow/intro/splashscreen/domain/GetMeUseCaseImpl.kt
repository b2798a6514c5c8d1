/*
 * Builds the GetMe flow and falls back to the user in the local database when the upstream flow
 * fails. Each execute call wraps an inner flow, whose body is delegated to GetMeFlowCollector, in
 * an onCompletion handler. Normal completion or cancellation passes through untouched. Any other
 * failure triggers a single read of the local user, which is emitted before the failure
 * propagates.
 */
package com.melnevex.garvato.flow.intro.splashscreen.domain

import com.melnevex.garvato.flow.common.domain.SaveUserAfterGetMeUseCase
import com.melnevex.garvato.flow.common.repository.user.UserRepository
import com.melnevex.garvato.models.data.GetMeDomainModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import unnamed.GetMeFlowCollector

class GetMeUseCaseImpl(
    val userRepository: UserRepository,
    val saveUserAfterGetMeUseCase: SaveUserAfterGetMeUseCase
) : GetMeUseCase {
    override fun execute(): Flow<GetMeDomainModel> = flow {

        // The inner flow's body runs GetMeFlowCollector, built with this use case and invoked with
        // the inner flow's collector.
        val userFlow = flow { GetMeFlowCollector(this@GetMeUseCaseImpl)(this) }
            .onCompletion { throwable ->
                if (throwable == null || throwable is CancellationException) {
                    return@onCompletion
                }

                // Fall back to the locally stored user when the remote request fails
                val userResponse = userRepository.requestUserFromLocalDb().firstOrNull()
                // firstOrNull returns null when the local flow completes empty, and then nothing
                // is emitted.
                if (userResponse != null) {
                    emit(userResponse)
                }
            }

        // onCompletion does not catch the failure, so collectors receive any fallback user first
        // and then the original exception.
        emitAll(userFlow)
    }
}
