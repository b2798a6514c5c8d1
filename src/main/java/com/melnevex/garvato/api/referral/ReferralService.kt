/*
 * Declares the referral and silver-coin endpoints as Retrofit suspend calls: reading the user's
 * balance, referral code and progress, looking up and applying another user's referral code,
 * listing and claiming missions, paging through coin history, and browsing and buying shop
 * products. Every method returns a retrofit2 Response, so the caller checks the status before
 * reading the body, and the POST calls are typed Unit, so they report only success or failure.
 * String arguments such as the referral code, mission id and product id fill path segments, and
 * Retrofit URL-encodes them by default. The two paged lists take page and length as query
 * parameters. Reward products come both as a page and singly by id, and both decode into
 * ReferralRewardListResponse.
 */
package com.melnevex.garvato.api.referral

import com.melnevex.garvato.models.response.MyReferralCodeResponse
import com.melnevex.garvato.models.response.ReferralApplyPeriodDaysResponse
import com.melnevex.garvato.models.response.ReferralBannerResponse
import com.melnevex.garvato.models.response.ReferralDialogDetailResponse
import com.melnevex.garvato.models.response.ReferralHistoryResponse
import com.melnevex.garvato.models.response.ReferralHowToAndTermResponse
import com.melnevex.garvato.models.response.ReferralMenuConfigResponse
import com.melnevex.garvato.models.response.ReferralMissionDialogDetailResponse
import com.melnevex.garvato.models.response.ReferralMissionResponse
import com.melnevex.garvato.models.response.ReferralMyProgressResponse
import com.melnevex.garvato.models.response.ReferralRewardListResponse
import com.melnevex.garvato.models.response.SilverCoinBalanceResponse
import com.melnevex.garvato.services.model.ShortUserModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, and each call makes one HTTP request. A non-2xx
 * status comes back inside the Response rather than as an exception, while a network failure is
 * thrown as an IOException into the calling coroutine.
 */
interface ReferralService {

    /**
     * GET /user/me/silvercoin/balance
     */
    @GET("/user/me/silvercoin/balance")
    suspend fun fetchSilverCoinBalance(): Response<SilverCoinBalanceResponse>

    /**
     * GET /user/me/referral
     */
    @GET("/user/me/referral")
    suspend fun fetchMyReferralCode(): Response<MyReferralCodeResponse>

    /**
     * GET /user/{referral_code}/referral
     */
    @GET("/user/{referral_code}/referral")
    suspend fun fetchUserByReferralCode(
        @Path("referral_code") referralCode: String
    ): Response<ShortUserModel>

    /**
     * POST /referral/{referral_code}/apply
     */
    @POST("/referral/{referral_code}/apply")
    suspend fun applyReferralCode(
        @Path("referral_code") referralCode: String
    ): Response<Unit>

    /**
     * GET /referral/menu
     */
    @GET("/referral/menu")
    suspend fun fetchMenuReferralConfig(): Response<ReferralMenuConfigResponse>

    /**
     * GET /referral/progress
     */
    @GET("/referral/progress")
    suspend fun fetchReferralMyProgress(): Response<ReferralMyProgressResponse>

    /**
     * GET /referral/config
     */
    @GET("/referral/config")
    suspend fun fetchReferralConfig(): Response<ReferralApplyPeriodDaysResponse>

    /**
     * GET /referral/welcome
     */
    @GET("/referral/welcome")
    suspend fun fetchReferralDialogDetail(): Response<ReferralDialogDetailResponse>

    /**
     * GET /referral/dialog
     */
    @GET("/referral/dialog")
    suspend fun fetchReferralMissionDialogDetail(): Response<ReferralMissionDialogDetailResponse>

    /**
     * GET /referral/missions
     */
    @GET("/referral/missions")
    suspend fun fetchReferralMissions(): Response<List<ReferralMissionResponse>>

    /**
     * POST /referral/missions/{mission_id}/claim
     */
    @POST("/referral/missions/{mission_id}/claim")
    suspend fun claimRewardByMissionId(
        @Path("mission_id") missionId: String
    ): Response<Unit>

    /**
     * GET /referral/term
     */
    @GET("/referral/term")
    suspend fun fetchReferralTerm(): Response<ReferralHowToAndTermResponse>

    /**
     * GET user/me/silvercoin/history
     */
    @GET("user/me/silvercoin/history")
    suspend fun fetchReferralHistory(
        @Query("page") page: Int,
        @Query("length") length: Int
    ): Response<List<ReferralHistoryResponse>>

    /**
     * GET /banners/referral
     */
    @GET("/banners/referral")
    suspend fun fetchReferralBanner(): Response<List<ReferralBannerResponse>>

    /**
     * GET /silvercoin/shop/products
     */
    @GET("/silvercoin/shop/products")
    suspend fun fetchRewardProducts(
        @Query("page") page: Int,
        @Query("length") length: Int
    ): Response<List<ReferralRewardListResponse>>

    /**
     * GET /silvercoin/shop/products/{products_id}
     */
    @GET("/silvercoin/shop/products/{products_id}")
    suspend fun fetchRewardProductsById(
        @Path("products_id") productId: String
    ): Response<ReferralRewardListResponse>

    /**
     * POST /silvercoin/shop/products/{products_id}/purchase
     */
    @POST("/silvercoin/shop/products/{products_id}/purchase")
    suspend fun purchaseRewardProduct(
        @Path("products_id") productId: String
    ): Response<Unit>
}
