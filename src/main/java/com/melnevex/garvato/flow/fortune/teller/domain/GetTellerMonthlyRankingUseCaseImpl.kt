/*
 * Implements the paged teller ranking lookup by passing page and length through unchanged to the
 * repository, which returns the list or a failure.
 */
package com.melnevex.garvato.flow.fortune.teller.domain

import com.melnevex.garvato.flow.fortune.teller.repository.TellerRepository
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.Result

class GetTellerMonthlyRankingUseCaseImpl(
        private val repository: TellerRepository
) : GetTellerMonthlyRankingUseCase {
    override suspend fun execute(page: Int, length: Int): Result<List<ShortUserModel>> {
        return repository.getMonthlyRanking(page, length)
    }
}
