/*
 * Gathers the whole blocked-user list by requesting pages from index 0 upward on the IO dispatcher
 * and appending each non-empty page in order.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.leftdrawer.model.BlockUserModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref
import unnamed.fetchBlockUserList

class GetBlockedUsersUseCaseImpl : GetBlockedUsersUseCase {
    override suspend fun execute(): List<BlockUserModel> {
        val blockedUsers = mutableListOf<BlockUserModel>()
        var hasNext = true
        var pageIndex = 0
        // Fetch page after page until an empty page comes back
        while (hasNext) {
            val nextFavorites = withContext(Dispatchers.IO) {
                fetchBlockUserList(Ref.IntRef().apply { element = pageIndex })
            }
            if (nextFavorites.isNotEmpty()) {
                hasNext = true
                blockedUsers.addAll(nextFavorites)
            } else {
                hasNext = false
            }
            // Advances on every call: if pages 0 and 1 hold entries and page 2 is empty, three
            // requests are made.
            pageIndex++
        }
        return blockedUsers
    }
}
