/*
 * Declares Retrofit suspend calls that fetch one user's content lists. Each returns a Response
 * wrapping a list, so the caller checks the HTTP status and reads the body itself. The three
 * by-name calls put the login name into the path. The two account calls use the fixed "me" segment
 * and send only the paging and sort queries.
 */
package com.melnevex.garvato.api.article

import com.melnevex.garvato.flow.article.model.ArticleModel
import com.melnevex.garvato.services.model.FileModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * A user's articles, videos and images as the profile tabs page them (UserProfileRepositoryImpl),
 * by login name or for the signed-in account; the paths are those of UserService's by-id lists.
 */
interface ArticleService {
    /**
     * All five calls share the desc, sortBy, page and length queries. Retrofit sends the Boolean
     * and Int arguments as text, so desc goes as true or false and page as its decimal number.
     */
    @GET("/user/{username}/articles")
    suspend fun getArticleUser(
        @Path("username") username: String,
        @Query("desc") isDesc: Boolean,
        @Query("sortBy") sortBy: String,
        @Query("page") page: Int,
        @Query("length") length: Int
    ): Response<List<ArticleModel>>

    @GET("/user/{username}/videos")
    suspend fun getArticleVideoUser(
        @Path("username") username: String,
        @Query("desc") isDesc: Boolean,
        @Query("sortBy") sortBy: String,
        @Query("page") page: Int,
        @Query("length") length: Int
    ): Response<List<FileModel>>

    @GET("/user/{username}/images")
    suspend fun getArticleImageUser(
        @Path("username") username: String,
        @Query("desc") isDesc: Boolean,
        @Query("sortBy") sortBy: String,
        @Query("page") page: Int,
        @Query("length") length: Int
    ): Response<List<FileModel>>

    /**
     * Only videos and images have an account form here; articles are fetched by login name alone.
     */
    @GET("/user/me/videos")
    suspend fun getArticleVideoByAccount(
        @Query("desc") isDesc: Boolean,
        @Query("sortBy") sortBy: String,
        @Query("page") page: Int,
        @Query("length") length: Int
    ): Response<List<FileModel>>

    @GET("/user/me/images")
    suspend fun getArticleImageByAccount(
        @Query("desc") isDesc: Boolean,
        @Query("sortBy") sortBy: String,
        @Query("page") page: Int,
        @Query("length") length: Int
    ): Response<List<FileModel>>
}
