/*
 * Retrofit GET to a question's answer priority path, returning Unit so only the status matters.
 */
package com.melnevex.garvato.api.qa

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface AnswersService {

    @GET("/questions/{questionId}/answer/priority")
    suspend fun checkPriorityQueue(@Path("questionId") questionId: Int): Response<Unit>
}
