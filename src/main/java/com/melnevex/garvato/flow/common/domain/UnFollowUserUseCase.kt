/*
 * Contract for unfollowing a user by id, returning a Result of nullable Unit.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.utils.Result

interface UnFollowUserUseCase {
    suspend fun execute(userId: Int): Result<Unit?>
}
