/*
 * Delegates the reorder to UserProfileRepository.changeServiceOrder and returns its Result as is.
 * withContext receives the caller's own coroutineContext, so no dispatcher switch happens.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.flow.userprofile.repository.UserProfileRepository
import com.melnevex.garvato.utils.Result
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext

class ChangeUserServiceOrderUseCaseImpl(val userProfileRepository: UserProfileRepository): ChangeUserServiceOrderUseCase {
    override suspend fun execute(serviceId: Int, position: Int): Result<Unit> {
        return withContext(coroutineContext) {
            userProfileRepository.changeServiceOrder(serviceId,position)
        }
    }
}
