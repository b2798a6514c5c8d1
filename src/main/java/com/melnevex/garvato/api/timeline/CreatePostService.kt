/*
 * Retrofit suspend calls for creating and editing feed posts, and for loading a user's articles,
 * the current user's live replays and a user's services. The two post calls pin the header
 * X-Api-Version: 2, and the list calls carry Kotlin defaults so callers can omit paging.
 */
package com.melnevex.garvato.api.timeline

import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.flow.home.model.FeedModel
import com.melnevex.garvato.flow.home.model.PatchPostModel
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.models.request.CreatePostRequest
import com.melnevex.garvato.services.model.enums.ServicesSort
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CreatePostService {

    @Headers("X-Api-Version: 2")
    @POST("/feed")
    suspend fun createPost(@Body createPostRequest: CreatePostRequest): Response<FeedModel>

    /**
     * patchModels is sent as a JSON array in the body; feedId is a string path segment that
     * Retrofit URL-encodes.
     */
    @Headers("X-Api-Version: 2")
    @PATCH("/feed/{feedId}/edit")
    suspend fun updatePost(@Path("feedId") feedId: String, @Body patchModels: Array<PatchPostModel>): Response<FeedModel>

    /**
     * Defaults apply when callers omit them, e.g. fetchArticles(42) requests length=10&page=0.
     */
    @GET("/user/{user_id}/articles")
    suspend fun fetchArticles(
        @Path("user_id") userId: Int,
        @Query("length") length: Int = 10,
        @Query("page") page: Int = 0
    ): Response<List<ArticleModel>>

    @GET("/user/me/lives/replay")
    suspend fun fetchLivesReplay(
        @Query("length") length: Int = 10,
        @Query("page") page: Int = 0,
    ): Response<List<LiveReplayModel>>

    /**
     * Omitting all but userId sends desc=true, sortby from ServicesSort.TOP, length=10 and page=0;
     * the query name here is spelled sortby.
     */
    @GET("/user/{user_id}/services")
    suspend fun fetchServices(
        @Path("user_id") userId: Int,
        @Query("desc") desc: Boolean = true,
        @Query("sortby") sortBy: String = ServicesSort.TOP.toString(),
        @Query("length") length: Int = 10,
        @Query("page") page: Int = 0
    ): Response<List<ServicesModel>>
}
