/*
 * Implements the village list query by forwarding all five arguments to
 * VillageRepository.getVillages in the same order and returning its Result unchanged.
 */
package com.melnevex.garvato.flow.village.domain

import com.melnevex.garvato.flow.village.enums.VillagePeriodOption
import com.melnevex.garvato.flow.village.enums.VillageSortOption
import com.melnevex.garvato.flow.village.model.Village
import com.melnevex.garvato.flow.village.repository.VillageRepository
import com.melnevex.garvato.utils.Result

class GetVillagesUseCaseImpl(
    villageRepo: VillageRepository
) : GetVillagesUseCase {

    private val repository: VillageRepository = villageRepo

    /**
     * Sort, period and direction arrive as two enums and a flag, and nothing here turns them into
     * their string values, so this layer adds no mapping or defaults.
     */
    override suspend fun execute(
        page: Int,
        length: Int,
        sortBy: VillageSortOption,
        period: VillagePeriodOption,
        descending: Boolean
    ): Result<List<Village>> {
        return repository.getVillages(page, length, sortBy, period, descending)
    }

}
