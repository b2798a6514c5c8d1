/*
 * Contract for checking whether a user is followed, returned as a Result of IsFollowingModel.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel
import com.melnevex.garvato.utils.Result

interface FetchUserFollowStatusUseCase {
  suspend fun execute(userId: Int): Result<IsFollowingModel>
}
