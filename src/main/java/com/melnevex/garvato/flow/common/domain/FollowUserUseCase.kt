/*
 * Contract for following a user by id, with the outcome returned as a Result.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.utils.Result

interface FollowUserUseCase {
  suspend fun execute(userId: Int): Result<Unit>
}
