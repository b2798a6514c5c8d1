/*
 * Declares a suspending lookup of one Village by its integer id, wrapped in a Result.
 */
package com.melnevex.garvato.flow.village.domain

import com.melnevex.garvato.flow.village.model.Village
import com.melnevex.garvato.utils.Result

interface GetVillageDetailUseCase {

    suspend fun execute(villageId: Int): Result<Village>

}
