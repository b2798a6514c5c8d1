/*
 * Declares a suspending, paged query for villages, ordered by a VillageSortOption within a
 * VillagePeriodOption window, with descending choosing the direction and a Result-wrapped list
 * returned.
 */
package com.melnevex.garvato.flow.village.domain

import com.melnevex.garvato.flow.village.enums.VillagePeriodOption
import com.melnevex.garvato.flow.village.enums.VillageSortOption
import com.melnevex.garvato.flow.village.model.Village
import com.melnevex.garvato.utils.Result

interface GetVillagesUseCase {

    suspend fun execute(
        page: Int,
        length: Int,
        sortBy: VillageSortOption,
        period: VillagePeriodOption,
        descending: Boolean
    ): Result<List<Village>>

}
