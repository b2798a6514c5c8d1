/*
 * Declares the Retrofit endpoints for the signed-in user and for other users: profiles, private
 * info, contact, avatar upload, profile patches, reviews, image and video pages, follows,
 * blocking, reporting, verification, account deletion and reactivation, and terms. Every method is
 * a suspend function returning a nullable Response, so a non-2xx status arrives as a Response to
 * inspect rather than as an exception. Paged lists take page and length queries. Two methods patch
 * /user/me/profile with different body types. The permanent delete uses @HTTP because Retrofit
 * forbids a @Body on @DELETE.
 */
package com.melnevex.garvato.api.user

import com.melnevex.garvato.flow.login.model.auth.UserModel
import com.melnevex.garvato.flow.login.model.auth.UserPrivateModel
import com.melnevex.garvato.flow.userprofile.model.IsFollowingModel
import com.melnevex.garvato.flow.userprofile.model.TermsAndPrivacyModel
import com.melnevex.garvato.flow.userprofile.model.UserContactModel
import com.melnevex.garvato.flow.userprofile.model.UserReviewsCountModel
import com.melnevex.garvato.flow.userprofile.model.UserReviewsModel
import com.melnevex.garvato.flow.userprofile.model.UserTermStatsModel
import com.melnevex.garvato.flow.userprofile.model.UserVerificationModel
import com.melnevex.garvato.models.request.DeleteAccountRequest
import com.melnevex.garvato.models.request.ReportRequest
import com.melnevex.garvato.models.request.UpdateProfileRequest
import com.melnevex.garvato.services.model.FileModel
import com.melnevex.garvato.services.model.JsonPatchModel
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Several paths come in pairs. getMe and getMePrivateProfile take the Authorization header as an
 * explicit argument, while getMe() and getMeInfoPrivate hit the same paths without adding that
 * header themselves. getTerms, getMeTermStats, acceptTerms and auth exist only in the
 * explicit-header form. The two getUserProfile overloads are chosen by argument type at compile
 * time, and either an Int or a String fills the same path position. acceptTerms and auth return
 * Response<Any>, so their body is whatever the converter makes of it.
 */
interface UserService {
    /**
     * The accessToken string is sent verbatim as the Authorization header value, so any scheme
     * prefix the server expects must already be part of it. A network failure is thrown from the
     * call rather than returned as a Response. Both getMe overloads parse the body into UserModel.
     */
    @GET("/user/me")
    suspend fun getMe(@Header("Authorization") accessToken: String): Response<UserModel>?

    @GET("/user/me")
    suspend fun getMe(): Response<UserModel>?

    @GET("/user/me/contact")
    suspend fun getUserMeContact(): Response<UserContactModel>?

    @GET("/user/me/info/private")
    suspend fun getMeInfoPrivate(): Response<UserPrivateModel>?

    @GET("/user/me/info/private")
    suspend fun getMePrivateProfile(@Header("Authorization") accessToken: String):
            Response<UserPrivateModel>?

    @GET("/user/{userId}/info/private")
    suspend fun getUserPrivateById(@Path("userId") userId: Int):
            Response<UserPrivateModel>?

    @GET("/user/{userId}/profile")
    suspend fun getUserProfile(@Path("userId") userId: Int): Response<UserModel>?

    @GET("/user/{username}/profile")
    suspend fun getUserProfile(@Path("username") username: String): Response<UserModel>?

    @Multipart
    @POST("/user/me/profile/avatar")
    suspend fun uploadProfileImage(@Part file: MultipartBody.Part): Response<Unit>?

    @PATCH("/user/me/profile")
    suspend fun patchUpdateProfile(@Body body: List<UpdateProfileRequest>): Response<Unit>?

    @POST("/user/{username}/report")
    suspend fun reportUser(@Path("username") userId: Int, @Body request: ReportRequest):
            Response<Unit>?

    @POST("/user/{userId}/block")
    suspend fun blockUser(@Path("userId") userId: Int): Response<Unit>?

    @GET("/user/{userId}/reviews")
    suspend fun fetchUserReviews(
        @Path("userId") userId: Int, @Query("page") page: Int,
        @Query("length") length: Int,
    ): Response<List<UserReviewsModel>>?

    @GET("/user/{userId}/reviews/count")
    suspend fun fetchUserRatingCount(@Path("userId") userId: Int):
            Response<UserReviewsCountModel>?

    @GET("/user/{userId}/images")
    suspend fun fetchUserImages(
        @Path("userId") userId: Int, @Query("page") page: Int,
        @Query("length") length: Int,
    ): Response<List<FileModel>>?

    @GET("/user/me/images")
    suspend fun fetchMyImages(
        @Query("page") page: Int,
        @Query("length") length: Int,
    ): Response<List<FileModel>>?

    @GET("/user/{userId}/videos")
    suspend fun fetchUserVideos(
        @Path("userId") userId: Int, @Query("page") page: Int,
        @Query("length") length: Int,
    ): Response<List<FileModel>>?

    @GET("/user/me/videos")
    suspend fun fetchMyVideos(
        @Query("page") page: Int,
        @Query("length") length: Int,
    ): Response<List<FileModel>>?

    @GET("/user/{username}/verification")
    suspend fun getUserVerification(@Path("username") username: String):
            Response<UserVerificationModel>?

    @POST("/user/{userId}/followers")
    suspend fun followUser(@Path(value = "userId") userId: Int): Response<Unit>?

    @GET("/user/{userId}/isfollowing")
    suspend fun getFollowUserStatus(@Path(value = "userId") userId: Int): Response<IsFollowingModel>?

    @DELETE("/user/{userId}/followers")
    suspend fun unFollowUser(@Path(value = "userId") userId: Int): Response<Unit>?

    @PATCH("/user/me/profile")
    suspend fun editProfile(@Body jsonPatchModelList: ArrayList<JsonPatchModel>): Response<Unit>?

    @DELETE("/user/me/temporarily")
    suspend fun deleteAccountTemporarily(): Response<Unit>?

    @POST("/user/me/temporarily/reactive")
    suspend fun reactivateAccount(): Response<Unit>?

    @HTTP(method = "DELETE", path = "/user/me/permanent", hasBody = true)
    suspend fun deleteAccountPermanently(@Body request: DeleteAccountRequest): Response<Unit>?

    @GET("/user/terms")
    suspend fun getTerms(
        @Header("Authorization") accessToken: String
    ): Response<TermsAndPrivacyModel>?

    @GET("/user/me/terms/stats")
    suspend fun getMeTermStats(@Header("Authorization") accessToken: String): Response<UserTermStatsModel>?

    @POST("/user/me/terms/accept")
    suspend fun acceptTerms(
        @Header("Authorization") accessToken: String,
        @Query("id") termId: String
    ): Response<Any>?

    @POST("/user/auth")
    suspend fun auth(
        @Header("Authorization") accessToken: String
    ): Response<Any>?
}
