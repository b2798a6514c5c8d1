/*
 * Moves a service id to a position; the Result carries no value.
 */
package com.melnevex.garvato.flow.userprofile.domain

import com.melnevex.garvato.utils.Result

interface ChangeUserServiceOrderUseCase {
    suspend fun execute(serviceId:Int,position:Int): Result<Unit>
}
