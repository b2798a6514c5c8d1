/*
 * Fetches teller ranking data from WidgetService on the IO dispatcher and wraps each HTTP response
 * in the app's Result type. A successful response becomes ResultSuccess, and any other status
 * becomes ResultFailed that carries the response message. Exceptions thrown by the service call
 * itself are not caught here, so they reach the suspending caller.
 */
package com.melnevex.garvato.flow.fortune.teller.repository

import com.melnevex.garvato.api.widget.WidgetService
import com.melnevex.garvato.base.CoroutineDispatchers
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.withContext

class TellerRepositoryImpl(
        private val dispatchers: CoroutineDispatchers,
        private val widgetService: WidgetService
) : TellerRepository {
    override suspend fun getMonthlyRanking(page: Int, length: Int): Result<List<ShortUserModel>> = withContext(dispatchers.io) {
        val response = widgetService.getTellerMonthlyRanking(page, length)
        if (response.isSuccessful) {
            // A successful response with no body still counts as success and gives an empty list.
            ResultSuccess(response.body().orEmpty())
        } else {
            // The failure carries only the HTTP status message, not the status code.
            ResultFailed(Exception(response.message()))
        }
    }

    override suspend fun getMyMonthlyRanking(): Result<ShortUserModel> = withContext(dispatchers.io) {
        val response = widgetService.getMyMonthlyRanking()
        if (response.isSuccessful) {
            // The body is passed through without a null check.
            ResultSuccess(response.body())
        } else {
            ResultFailed(Exception(response.message()))
        }
    }
}
