/*
 * Implements the current user's monthly ranking lookup by handing the call straight to the teller
 * repository, which does the network work.
 */
package com.melnevex.garvato.flow.fortune.teller.domain

import com.melnevex.garvato.flow.fortune.teller.repository.TellerRepository
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.Result

class GetMyMonthlyRankingUseCaseImpl(
        private val repository: TellerRepository
) : GetMyMonthlyRankingUseCase {
    override suspend fun execute(): Result<ShortUserModel> {
        // The repository's Result is returned as is, so a failure stays a ResultFailed and is
        // never thrown here.
        return repository.getMyMonthlyRanking()
    }
}
