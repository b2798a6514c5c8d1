/*
 * Retrofit suspend calls for the post feed: paged lists of followed, global, own and per-user
 * posts, a single post and its comments, and post actions such as reacting, donating, reporting,
 * hiding, sharing, commenting, publishing and deleting. Feed calls send X-Api-Version:2.0, while
 * the article, live, quiz and service lookups send no version header. Each returns a Response
 * whose status the caller must check.
 */
package com.melnevex.garvato.api.timeline

import com.google.gson.JsonObject
import com.melnevex.garvato.flow.article.model.ShortArticleModel
import com.melnevex.garvato.flow.home.model.Comment
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.quiz.model.QuizInfoModel
import com.melnevex.garvato.models.request.ReportPostRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface TimelineService {

    /**
     * A null types leaves filters out of the query string entirely; otherwise the string goes
     * through as given.
     */
    @GET("/feed/follow")
    @Headers("X-Api-Version:2.0")
    suspend fun getFeedFollowList(
        @Query("length") length: Int,
        @Query("page") page: Int,
        @Query("filters") types: String? = null
    ): Response<List<FeedModel>>

    /**
     * Retrofit drops a null query or header, so getFeedList(20, 0) sends only length and page;
     * passing a Cache-Control value lets the caller steer HTTP caching per request.
     */
    @GET("/feed")
    @Headers("X-Api-Version:2.0")
    suspend fun getFeedList(
        @Query("length") length: Int,
        @Query("page") page: Int,
        @Query("filters") types: String? = null,
        @Header("Cache-Control") cacheControl: String? = null
    ): Response<List<FeedModel>>

    @GET("/user/me/posts")
    @Headers("X-Api-Version:2.0")
    suspend fun getMyFeedList(
        @Query("length") length: Int,
        @Query("page") page: Int,
        @Header("Cache-Control") cacheControl: String? = null
    ): Response<List<FeedModel>>

    @GET("/user/{userId}/posts")
    @Headers("X-Api-Version:2.0")
    suspend fun getFeedListByUserId(
        @Path("userId") userId: Int,
        @Query("length") length: Int,
        @Query("page") page: Int
    ): Response<List<FeedModel>>

    /**
     * The fixed no-cache header makes any HTTP cache revalidate with the server, so a post opened
     * on its own is not served from a stored copy.
     */
    @GET("/feed/{id}")
    @Headers("X-Api-Version:2.0","Cache-Control: no-cache")
    suspend fun getFeedById(@Path("id") id: String): Response<FeedModel>

    @GET("/feed/{id}/comments")
    @Headers("X-Api-Version:2.0")
    suspend fun getComment(
        @Path("id") postId: String,
        @Query("page") page: Int,
        @Query("length") length: Int,
        @Query("desc") desc: Boolean
    ): Response<List<Comment>>

    @DELETE("/feed/{id}")
    @Headers("X-Api-Version:2.0")
    suspend fun deletePost(@Path("id") id: String): Response<Unit>

    @DELETE("/feed/comments/{id}")
    @Headers("X-Api-Version:2.0")
    suspend fun deleteComment(@Path("id") commentId: Int): Response<Unit>

    /**
     * Uses the same path and action query as reactPost but with DELETE; like it, the response body
     * is a FeedModel.
     */
    @DELETE("/feed/{id}/react")
    @Headers("X-Api-Version:2.0")
    suspend fun deleteReactPost(@Path("id") id: String, @Query("action") action: String): Response<FeedModel>

    /**
     * The amount is sent as a query parameter, not in a body.
     */
    @Headers("X-Api-Version:2.0")
    @POST("/feed/{id}/donate")
    suspend fun donatePost(
        @Path("id") postId: String,
        @Query("amount") amount: Int
    ): Response<Unit>

    @Headers("X-Api-Version:2.0")
    @POST("/feed/{id}/react")
    suspend fun reactPost(@Path("id") id: String, @Query("action") action: String): Response<FeedModel>

    @Headers("X-Api-Version:2.0")
    @POST("/feed/{id}/report")
    suspend fun reportPost(@Path("id") postId: String, @Body body: ReportPostRequest): Response<Unit>

    @Headers("X-Api-Version:2.0")
    @POST("/feed/{id}/hide")
    suspend fun hidePost(@Path("id") id: String): Response<Unit>

    /**
     * The body is a raw JsonObject, so the caller builds its field names; the created Comment
     * comes back in the response.
     */
    @Headers("X-Api-Version:2.0")
    @POST("/feed/{id}/comments")
    suspend fun postComment(
        @Path("id") postId: String,
        @Body body: JsonObject
    ): Response<Comment>

    @Headers("X-Api-Version:2.0")
    @POST("/feed/{id}/share")
    suspend fun sharePost(@Path("id") id: String): Response<Unit>

    @GET("/articles/{articleId}/info")
    suspend fun getArticleInfo(@Path("articleId") articleId: Int): Response<ShortArticleModel>

    @GET("/lives/{liveId}")
    suspend fun getLiveInfo(@Path("liveId") liveId: Int): Response<LiveModel>

    @GET("/quizzes/{quizId}")
    suspend fun getQuizInfo(@Path("quizId") quizId: Int): Response<QuizInfoModel>

    /**
     * Requests the same path and model as ServicesService.getServiceById.
     */
    @GET("/services/{serviceId}")
    suspend fun getServiceInfo(@Path("serviceId") serviceId: Int): Response<ServicesModel>

    @Headers("X-Api-Version:2.0")
    @POST("/feed/{id}/publish")
    suspend fun publishPost(@Path("id") id: String): Response<Unit>
}
