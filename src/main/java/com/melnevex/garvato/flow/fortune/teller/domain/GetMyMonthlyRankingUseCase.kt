/*
 * Declares the contract for loading the current user's own monthly ranking entry.
 */
package com.melnevex.garvato.flow.fortune.teller.domain

import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.Result

interface GetMyMonthlyRankingUseCase {
    suspend fun execute(): Result<ShortUserModel>
}
