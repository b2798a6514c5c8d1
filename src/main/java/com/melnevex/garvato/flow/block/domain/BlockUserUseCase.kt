/*
 * Declares a suspendable operation that blocks a user by id and reports the outcome as a Result.
 */
package com.melnevex.garvato.flow.block.domain

import com.melnevex.garvato.utils.Result

interface BlockUserUseCase {

    suspend fun execute(userId: Int): Result<Unit>
}
