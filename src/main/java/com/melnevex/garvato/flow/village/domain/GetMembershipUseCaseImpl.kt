/*
 * Implements the membership lookup by delegating straight to VillageRepository.getMembership and
 * returning its Result unchanged, so success and error handling happen in the repository.
 */
package com.melnevex.garvato.flow.village.domain

import com.melnevex.garvato.flow.village.model.VillageMember
import com.melnevex.garvato.flow.village.repository.VillageRepository
import com.melnevex.garvato.utils.Result

class GetMembershipUseCaseImpl(
    repo: VillageRepository
) : GetMembershipUseCase {

    private val repository: VillageRepository = repo

    override suspend fun execute(): Result<VillageMember> {
        return repository.getMembership()
    }

}
