/*
 * Declares the Retrofit endpoints for live streams: widget lists, preview and settings, mini
 * banners, the gift catalog and the user's gift inventory, the guest waiting list and guests, gift
 * sending, live frames, the user's schedule and super deal info. Each method is a suspend call
 * that returns a Retrofit Response. A non-2xx status therefore comes back as a Response with
 * isSuccessful false rather than as an exception, and callers must check it before reading body().
 */
package com.melnevex.garvato.api.live

import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.flow.live.model.GiftCategory
import com.melnevex.garvato.flow.live.model.GiftModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.model.LiveSettingModel
import com.melnevex.garvato.flow.live.model.LiveUserModel
import com.melnevex.garvato.flow.live.model.SendGiftModel
import com.melnevex.garvato.flow.live.model.SuperDealInfo
import com.melnevex.garvato.models.request.SendGiftRequest
import com.melnevex.garvato.models.response.GiftInInventoryModel
import com.melnevex.garvato.services.model.FrameModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface LiveService {

    /**
     * Every parameter is non-null, so all six query keys are sent on each call, and the two
     * booleans go out as "true" or "false".
     */
    @GET("/lives/widgets")
    suspend fun getLivesWidgets(
        @Query("filter") filter: String,
        @Query("sortby") sortBy: String,
        @Query("page") page: Int,
        @Query("length") length: Int,
        @Query("desc") desc: Boolean,
        @Query("isDistinct") isDistinct: Boolean
    ): Response<List<LiveModel>>

    @GET("/lives/preview")
    suspend fun getLivePreview(): Response<LiveModel>

    @GET("/lives/setting")
    suspend fun getLiveSetting(): Response<LiveSettingModel>

    @GET("/banners/liveminibanner")
    suspend fun getMiniBanners(): Response<List<BannerModel>>

    /**
     * The Kotlin defaults are filled in at the call site. With no arguments the request is
     * /gifts?page=0&length=120&type=all.
     */
    @GET("/gifts")
    suspend fun getGifts(
        @Query("page") page: Int = 0,
        @Query("length") length: Int = 120,
        @Query("type") type: String = "all"
    ): Response<List<GiftModel>>

    @GET("/gifts/category")
    suspend fun getGiftCategories(): Response<List<GiftCategory>>

    @GET("/user/me/gifts")
    suspend fun getGiftInInventory(
        @Query("categoryId") catId: Int,
        @Query("status") status: String,
        @Query("sortby") sortBy: String,
        @Query("desc") desc: Boolean
    ): Response<List<GiftInInventoryModel>>

    /**
     * The no-cache request header makes an HTTP cache revalidate with the server instead of
     * returning a stored copy, so the waiting list reflects the server's current state.
     */
    @Headers("Cache-Control: no-cache")
    @GET("/lives/{liveId}/guests/request")
    suspend fun getGuestWaitingList(
        @Path("liveId") id: Int,
        @Query("page") page: Int,
        @Query("length") length: Int
    ): Response<List<LiveUserModel>>

    /**
     * This uses the same path as getGuestWaitingList but with POST, and it returns no body. The
     * only result to read is the status in the Response.
     */
    @Headers("Cache-Control: no-cache")
    @POST("/lives/{liveId}/guests/request")
    suspend fun submitJoinAsGuestRequest(
        @Path("liveId") id: Int,
        @Query("page") page: Int,
        @Query("length") length: Int
    ): Response<Unit>

    /**
     * This call has no no-cache header, so if a cache is configured, a stored response may be
     * returned under the usual HTTP caching rules.
     */
    @GET("/lives/{liveId}/guests")
    suspend fun getAllGuests(
        @Path("liveId") id: Int,
        @Query("page") page: Int,
        @Query("length") length: Int
    ): Response<List<LiveUserModel>>

    @POST("/lives/{liveId}/inventory/gift")
    suspend fun sendGiftInventory(
        @Path("liveId") liveId: Int,
        @Query("type") type: Int?,
        @Body sendGiftRequest: SendGiftRequest
    ): Response<SendGiftModel>

    /**
     * With the default, the request is /user/me/liveframe?status=all.
     */
    @GET("/user/me/liveframe")
    suspend fun getCurrentUserLiveFrames(@Query("status") status: String = "all"): Response<List<FrameModel>>

    @GET("/user/me/lives/schedule")
    suspend fun fetchMyLiveSchedule(
        @Query("page") page: Int,
        @Query("length") length: Int
    ): Response<List<LiveScheduleModel>>

    /**
     * The id fills the {id} segment, so getSuperDealInfo(42) requests /lives/42/gift/campaign.
     */
    @GET("/lives/{id}/gift/campaign")
    suspend fun getSuperDealInfo(@Path("id") id: Int): Response<SuperDealInfo>

}
