package com.melnevex.garvato.api.qa

import com.melnevex.garvato.flow.horobox.model.QuestionSettings
import com.melnevex.garvato.flow.horobox.model.qa.QuestionCountModel
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Question APIs.
 */
interface QuestionsService {

    /**
     * GET /setting/question
     * Retrieves question settings.
     */
    @GET("/setting/question")
    suspend fun getQuestionSettings(): Response<QuestionSettings>

    /**
     * Retrieves the list of waiting questions.
     *
     * @param length Number of items per page.
     * @param page   Page number.
     * @param userId Filter by user ID.
     * @param status Filter by status.
     * @param isOwner Filter by ownership.
     */
    @GET("/questions/waiting")
    suspend fun getWaitingQuestions(
        @Query("length") length: Int,
        @Query("page") page: Int,
        @Query(value = "userId") userId: Int = 0,
        @Query(value = "status") status: String? = null,
        @Query(value = "isOwner") isOwner: Boolean? = null,
    ): Response<List<QuestionStatusModel>>

    /**
     * Retrieves the list of completed/done questions.
     *
     * @param length Number of items per page.
     * @param page   Page number.
     * @param userId Filter by user ID.
     * @param isOwner Filter by ownership.
     */
    @GET("/questions/done")
    suspend fun getCompletedQuestions(
        @Query("length") length: Int,
        @Query("page") page: Int,
        @Query(value = "userId") userId: Int = 0,
        @Query(value = "isOwner") isOwner: Boolean? = null,
    ): Response<List<QuestionStatusModel>>

    /**
     * GET /questions/new
     * Retrieves count of new questions.
     * @param userId The user ID.
     * @param excludeExpiredQuestions true = don't query for expired questions.
     */
    @GET("/questions/new")
    suspend fun getNewQuestionsCount(
        @Query("userId") userId: Int,
        @Query("excludeExpire") excludeExpiredQuestions: Boolean = true,
    ): Response<QuestionCountModel>

    /**
     * POST /questions/{questionId}/archive
     * Archives a question.
     */
    @POST("/questions/{questionId}/archive")
    suspend fun archiveQuestion(
        @Path("questionId") questionId: Int
    ): Response<Unit>

    /**
     * DELETE /questions/{questionId}/delete
     * Deletes a question.
     */
    @DELETE("/questions/{questionId}/delete")
    suspend fun deleteQuestion(
        @Path("questionId") questionId: Int,
    ): Response<Unit>

    /**
     * POST /questions/{questionId}/read
     * Marks the question as read.
     */
    @POST("/questions/{questionId}/read")
    suspend fun notifyQuestionRead(
        @Path("questionId") questionId: Int,
    ): Response<Unit>

    /**
     * POST /questions/{questionId}/expire/extended
     * Extends the service timeout duration.
     */
    @POST("/questions/{questionId}/expire/extended")
    suspend fun extendServiceTimeout(
        @Path("questionId") questionId: Int
    ): Response<Unit>
}
