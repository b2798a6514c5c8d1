/*
 * Implements the member query by forwarding villageId, page and length unchanged, and in the same
 * order, to VillageRepository.getVillageMembers.
 */
package com.melnevex.garvato.flow.village.domain

import com.melnevex.garvato.flow.village.model.VillageMember
import com.melnevex.garvato.flow.village.repository.VillageRepository
import com.melnevex.garvato.utils.Result

class GetVillageMembersUseCaseImpl(
    villageRepo: VillageRepository
) : GetVillageMembersUseCase {

    private val repository: VillageRepository = villageRepo

    /**
     * No bounds are checked here, so paging rules, such as whether page counts from zero, are
     * whatever the repository applies.
     */
    override suspend fun execute(
        villageId: Int,
        page: Int,
        length: Int
    ): Result<List<VillageMember>> {
        return repository.getVillageMembers(villageId, page, length)
    }

}
