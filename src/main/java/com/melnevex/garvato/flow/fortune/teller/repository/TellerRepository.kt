/*
 * Defines the data source the ranking use cases call, one method for the paged list and one for
 * the user's own entry.
 */
package com.melnevex.garvato.flow.fortune.teller.repository

import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.Result

interface TellerRepository {
    suspend fun getMonthlyRanking(page: Int, length: Int): Result<List<ShortUserModel>>
    suspend fun getMyMonthlyRanking(): Result<ShortUserModel>
}
