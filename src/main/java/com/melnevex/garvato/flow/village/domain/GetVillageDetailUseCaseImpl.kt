/*
 * Implements the village detail lookup by passing the id straight to
 * VillageRepository.getVillageById. No check happens here, so any id, including zero or a negative
 * value, reaches the repository.
 */
package com.melnevex.garvato.flow.village.domain

import com.melnevex.garvato.flow.village.model.Village
import com.melnevex.garvato.flow.village.repository.VillageRepository
import com.melnevex.garvato.utils.Result

class GetVillageDetailUseCaseImpl(
    villageRepo: VillageRepository
) : GetVillageDetailUseCase {

    private val repository: VillageRepository = villageRepo

    override suspend fun execute(villageId: Int): Result<Village> {
        return repository.getVillageById(villageId)
    }

}
