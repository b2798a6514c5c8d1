/*
 * Fetches villages, a single village, its members and the current membership from VillageService,
 * running every call on the IO dispatcher and converting each service response with
 * convertToResult into a Result for the caller.
 */
package com.melnevex.garvato.flow.village.repository

import com.melnevex.garvato.api.village.VillageService
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.flow.village.enums.VillagePeriodOption
import com.melnevex.garvato.flow.village.enums.VillageSortOption
import com.melnevex.garvato.flow.village.model.Village
import com.melnevex.garvato.flow.village.model.VillageMember
import com.melnevex.garvato.utils.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class VillageRepository(val villageService: VillageService) {

    /**
     * Defaults ask for revenue-sorted, daily, descending results; both enums are sent as their
     * value fields.
     */
    suspend fun getVillages(
        page: Int,
        length: Int,
        sortBy: VillageSortOption = VillageSortOption.REVENUE,
        period: VillagePeriodOption = VillagePeriodOption.DAILY,
        descending: Boolean = true
    ): Result<List<Village>> = withContext(Dispatchers.IO) {
        return@withContext villageService.getVillages(page, length, sortBy.value, period.value, descending)
            .convertToResult()
    }

    suspend fun getVillageById(id: Int): Result<Village> = withContext(Dispatchers.IO) {
        return@withContext villageService.getVillageById(id).convertToResult()
    }

    /**
     * id selects the village, while page and length step through its member list.
     */
    suspend fun getVillageMembers(
        id: Int,
        page: Int,
        length: Int
    ): Result<List<VillageMember>> = withContext(Dispatchers.IO) {
        return@withContext villageService.getVillageMembers(id, page, length).convertToResult()
    }

    /**
     * Takes no arguments, so which membership comes back rests on the service call alone.
     */
    suspend fun getMembership(): Result<VillageMember> = withContext(Dispatchers.IO) {
        return@withContext villageService.getMembership().convertToResult()
    }
}
