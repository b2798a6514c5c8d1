/*
 * Declares the contract for loading one page of the teller monthly ranking list.
 */
package com.melnevex.garvato.flow.fortune.teller.domain

import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.Result

interface GetTellerMonthlyRankingUseCase {
    suspend fun execute(page: Int, length: Int): Result<List<ShortUserModel>>
}
