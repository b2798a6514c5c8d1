/*
 * Declares a suspending, paged query for the members of one village, returning a Result-wrapped
 * list.
 */
package com.melnevex.garvato.flow.village.domain

import com.melnevex.garvato.flow.village.model.VillageMember
import com.melnevex.garvato.utils.Result

interface GetVillageMembersUseCase {

    suspend fun execute(
        villageId: Int,
        page: Int,
        length: Int
    ): Result<List<VillageMember>>

}
