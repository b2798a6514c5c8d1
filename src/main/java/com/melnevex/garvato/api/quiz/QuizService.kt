/*
 * Retrofit interface that fetches one page of quizzes; page and length set the window, and
 * Retrofit leaves a null filter out of the query.
 */
package com.melnevex.garvato.api.quiz

import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface QuizService {

    @GET("/quizzes")
    suspend fun getQuizzesList(
        @Query("page") page: Int,
        @Query("length") length: Int,
        @Query("filter") filter: String?
    ): Response<List<QuizInfoModel>>

}
