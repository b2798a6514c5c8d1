/*
 * Contract for a suspending fetch that yields a UserContactModel wrapped in Result.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.userprofile.model.UserContactModel
import com.melnevex.garvato.utils.Result

interface GetUserMeContactUseCase {
    suspend fun execute(): Result<UserContactModel>
}
