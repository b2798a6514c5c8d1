/*
 * Contract for listing blocked users; it returns a plain List, not a Result.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.leftdrawer.model.BlockUserModel

interface GetBlockedUsersUseCase {
  suspend fun execute(): List<BlockUserModel>
}
