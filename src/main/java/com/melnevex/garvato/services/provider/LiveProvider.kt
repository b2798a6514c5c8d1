/*
 * Wraps the live-streaming endpoints under one base URL. Most methods build a GET, POST, DELETE or
 * JSON-patch request on the builder from mRequest, add query parameters or a JSON body, and return
 * the parsed result. Three result styles sit side by side: RxJava Observables that parse the body
 * into model classes; suspend functions that bridge a ParsedRequestListener or an OkHttp response
 * listener into a CompletableDeferred and await it; and Observables made with Flowable.create
 * around LiveActionSubscriber, LiveRequestSubscriber or ListenerDispatcher, each given this
 * provider and an integer. The class declares no fields of its own, and it does not enforce call
 * order such as start before end.
 */
package com.melnevex.garvato.services.provider

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.google.gson.Gson
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.live.data.model.LiveAccessData
import com.melnevex.garvato.flow.live.data.model.enum_.LiveFilter
import com.melnevex.garvato.flow.live.data.model.enum_.LiveSort
import com.melnevex.garvato.flow.live.data.model.request.CreateLiveRequest
import com.melnevex.garvato.flow.live.data.model.response.LiveCategoryResponseData
import com.melnevex.garvato.flow.live.data.model.response.LiveSendPointInfoData
import com.melnevex.garvato.flow.live.data.model.response.LiveSendPointStatusResponseData
import com.melnevex.garvato.flow.live.data.model.response.LiveSuggestChatData
import com.melnevex.garvato.flow.live.data.model.response.LiveViewerGiftRankResponseData
import com.melnevex.garvato.flow.live.model.LiveCampaignModel
import com.melnevex.garvato.flow.live.model.LiveEndModel
import com.melnevex.garvato.flow.live.model.LiveGetPointClaimModel
import com.melnevex.garvato.flow.live.model.LiveInfoModel
import com.melnevex.garvato.flow.live.model.LiveModel
import com.melnevex.garvato.flow.live.model.LiveReplayModel
import com.melnevex.garvato.flow.live.model.LiveScheduleModel
import com.melnevex.garvato.flow.live.model.LiveUserModel
import com.melnevex.garvato.flow.live.model.LiveViewerCountModel
import com.melnevex.garvato.flow.live.model.SendGiftModel
import com.melnevex.garvato.flow.live.model.StartLiveCampaignModel
import com.melnevex.garvato.flow.live.model.TopGiftModel
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.ShortUserModel
import com.melnevex.garvato.services.model.enums.JsonPatchType
import com.melnevex.garvato.services.model.enums.LiveViewerType
import com.melnevex.garvato.services.model.enums.TellerSort
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import com.melnevex.garvato.utils.DeviceUuidFactory
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import kotlinx.coroutines.CompletableDeferred
import okhttp3.Response
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import unnamed.DeferredCompleter
import unnamed.LiveActionSubscriber
import unnamed.LiveRequestSubscriber
import unnamed.ListenerDispatcher

/**
 * Adds no state to BaseProvider; every request path below is appended to apiUrl.
 */
class LiveProvider(request: UserRequest) : BaseProvider(request) {

    /**
     * Looks up the base URL from ApiHelper using the GARVATO provider type's string form.
     */
    override fun getApiUrl(): String =
        ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())

    // ------------ Live ------------ //
    fun getAllLive(sortBy: TellerSort): Observable<List<LiveModel>> {
        // GET on /lives returning an Observable that parses the body as a list of LiveModel.
        val request = mRequest[String.format("%s%s", apiUrl, "/lives")]
        // TellerSort.NONE leaves out the sortby parameter so the server's default order applies;
        // any other value is sent as its toString().
        if (sortBy != TellerSort.NONE) request.addQueryParameter("sortby", sortBy.toString())
        return request.build().getObjectListObservable(LiveModel::class.java)
    }

    /**
     * Suspend variant of the live list. A categoryId of 0 is treated like null and omits the
     * parameter, while page and length are always sent. Example: categoryId=0, sortBy=null,
     * filter=null, page=1, length=20 gives /lives?page=1&length=20.
     */
    suspend fun getAllLiveV2(categoryId: Int?, sortBy: LiveSort?, filter: LiveFilter?, page: Int, length: Int): List<LiveModel>? {
        val deferred = CompletableDeferred<List<LiveModel>>()
        val request = mRequest[String.format("%s%s", apiUrl, "/lives")]
        categoryId?.let {
            if (it != 0) request.addQueryParameter("categoryId", it.toString())
        }
        sortBy?.let { request.addQueryParameter("sortby", it.toString()) }
        filter?.let { request.addQueryParameter("filter", it.toString()) }
        request.addQueryParameter("page", page.toString())
        request.addQueryParameter("length", length.toString())
        // The listener completes the deferred with the parsed list, or completes it exceptionally
        // with the ANError.
        request.build().getAsObjectList(LiveModel::class.java, object : ParsedRequestListener<List<LiveModel>> {
            override fun onResponse(response: List<LiveModel>) {
                deferred.complete(response)
            }

            override fun onError(anError: ANError) {
                deferred.completeExceptionally(anError)
            }
        })
        // Suspends until a listener callback fires. On error, await rethrows the ANError in the
        // caller's coroutine, so callers need a try/catch, not a null check, to see failures.
        return deferred.await()
    }

    /**
     * Sends all=true or all=false in every call, so the server always receives the flag. Results
     * and errors flow through the deferred as in getAllLiveV2.
     */
    suspend fun getLiveCategoryList(getAll: Boolean): List<LiveCategoryResponseData>? {
        val deferred = CompletableDeferred<List<LiveCategoryResponseData>>()
        mRequest[apiUrl + "/lives/category"]
                .addQueryParameter("all", getAll.toString())
                .build()
                .getAsObjectList(LiveCategoryResponseData::class.java, object : ParsedRequestListener<List<LiveCategoryResponseData>> {
                    override fun onResponse(response: List<LiveCategoryResponseData>) {
                        deferred.complete(response)
                    }

                    override fun onError(anError: ANError) {
                        deferred.completeExceptionally(anError)
                    }
                })
        return deferred.await()
    }

    /**
     * Suspend schedule list. The Boolean is sent under the name distinct, as the string true or
     * false.
     */
    suspend fun getAllLiveSchedule(page: Int, length: Int, filterLatest: Boolean): List<LiveScheduleModel>? {
        val deferred = CompletableDeferred<List<LiveScheduleModel>>()
        val request = mRequest[String.format("%s%s", apiUrl, "/lives/schedule")]
        request.addQueryParameter("page", page.toString())
        request.addQueryParameter("length", length.toString())
        request.addQueryParameter("distinct", filterLatest.toString())
        request.build().getAsObjectList(LiveScheduleModel::class.java, object : ParsedRequestListener<List<LiveScheduleModel>> {
            override fun onResponse(response: List<LiveScheduleModel>) {
                deferred.complete(response)
            }

            override fun onError(anError: ANError) {
                deferred.completeExceptionally(anError)
            }
        })
        return deferred.await()
    }

    /**
     * Observable schedule list. Resolution picks this overload whenever the third argument is a
     * String or a null literal, because the Boolean overload's parameter is non-null.
     */
    fun getAllLiveSchedule(page: Int, length: Int, filter: String?): Observable<List<LiveScheduleModel>> {
        val request = mRequest[String.format("%s%s", apiUrl, "/lives/schedule")]
        request.addQueryParameter("page", page.toString())
        request.addQueryParameter("length", length.toString())
        // A null or empty filter omits the parameter entirely instead of sending an empty value.
        if(!filter.isNullOrEmpty()) request.addQueryParameter("filter", filter)
        return request.build().getObjectListObservable(LiveScheduleModel::class.java)
    }

    /**
     * GET of a single live by id, parsed as LiveModel. getLiveV2 hits the same URL from a
     * coroutine.
     */
    fun getLive(liveId: Int): Observable<LiveModel> {
        return mRequest[String.format("%s%s", apiUrl,"/lives/$liveId")]
                .build()
                .getObjectObservable(LiveModel::class.java)
    }

    /**
     * Same request as getLive. An ANError surfaces as an exception thrown from await.
     */
    suspend fun getLiveV2(liveId: Int): LiveModel? {
        val deferred = CompletableDeferred<LiveModel>()
        mRequest[String.format("%s%s", apiUrl,"/lives/$liveId")]
                .build()
                .getAsObject(LiveModel::class.java, object : ParsedRequestListener<LiveModel> {
                    override fun onResponse(response: LiveModel) {
                        deferred.complete(response)
                    }

                    override fun onError(anError: ANError) {
                        deferred.completeExceptionally(anError)
                    }
                })
        return deferred.await()
    }

    // ------------ LiveInfo ------------ //
    fun joinLive(liveId: Int, connectionId: String?): Observable<LiveInfoModel> {
        // POST /lives/{id}/join with the connection id as a query parameter; the body of the
        // response is parsed as LiveInfoModel.
        return mRequest.post("$apiUrl/lives/$liveId/join")
                .addQueryParameter("connectionId", connectionId)
                .build()
                .getObjectObservable(LiveInfoModel::class.java)
    }

    /**
     * Uses the same request shape as joinLive and the same LiveInfoModel result, only on the
     * /start path.
     */
    fun startBroadcastLive(liveId: Int, connectionId: String?): Observable<LiveInfoModel> {
        return mRequest.post("$apiUrl/lives/$liveId/start")
                .addQueryParameter("connectionId", connectionId)
                .build()
                .getObjectObservable(LiveInfoModel::class.java)
    }

    /**
     * POST on /end; getStatEndLive sends a GET to the same path to read the end statistics.
     */
    fun endBroadcastLive(liveId: Int): Observable<LiveEndModel> {
        return mRequest.post("$apiUrl/lives/$liveId/end")
                .build()
                .getObjectObservable(LiveEndModel::class.java)
    }

    /**
     * Mirrors joinLive on the /leave path with the same connectionId parameter.
     */
    fun leaveLive(liveId: Int, connectionId: String?): Observable<LiveInfoModel> {
        return mRequest.post("$apiUrl/lives/$liveId/leave")
                .addQueryParameter("connectionId", connectionId)
                .build()
                .getObjectObservable(LiveInfoModel::class.java)
    }

    /**
     * Same endpoint and parameters as getSmallLiveViewer. Only the model class the list is parsed
     * into differs (ShortUserModel here). The filter value is the enum's type property, not its
     * name.
     */
    fun getLiveViewer(liveId: Int, page: Int, length: Int, type: LiveViewerType): Observable<List<ShortUserModel>> {
        return mRequest[String.format("%s%s", apiUrl, "/lives/$liveId/viewers")]
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .addQueryParameter("filter", type.type)
                .build()
                .getObjectListObservable(ShortUserModel::class.java)
    }

    /**
     * Parses the same /viewers response as LiveUserModel instead of ShortUserModel.
     */
    fun getSmallLiveViewer(liveId: Int, page: Int, length: Int, type: LiveViewerType): Observable<List<LiveUserModel>> {
        return mRequest[String.format("%s%s", apiUrl, "/lives/$liveId/viewers")]
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .addQueryParameter("filter", type.type)
                .build()
                .getObjectListObservable(LiveUserModel::class.java)
    }

    /**
     * Reads only the count from the /viewers/count sub-path, so it is cheaper than paging the
     * viewer list.
     */
    fun getLiveViewerCount(liveId: Int): Observable<LiveViewerCountModel> {
        return mRequest[String.format("%s%s", apiUrl, "/lives/$liveId/viewers/count")]
                .build()
                .getObjectObservable(LiveViewerCountModel::class.java)
    }

    /**
     * POST that starts the timer for one campaign of a live; the response is parsed as
     * StartLiveCampaignModel.
     */
    fun startLiveCampaignTimer(liveId: Int, campaignId: Int): Observable<StartLiveCampaignModel> {
        return mRequest.post(String.format("%s%s", apiUrl, "/lives/$liveId/campaigns/$campaignId/timer"))
                .build()
                .getObjectObservable(StartLiveCampaignModel::class.java)
    }

    /**
     * mRequest.get here is the same call as the mRequest[...] operator form used elsewhere.
     */
    fun getLiveCampaignList(liveId: Int): Observable<List<LiveCampaignModel>> {
        return mRequest.get(String.format("%s%s", apiUrl, "/lives/$liveId/campaigns"))
                .build()
                .getObjectListObservable(LiveCampaignModel::class.java)
    }

    /**
     * POST to claim a campaign reward. It sends the device id and the startLogId passed in; the
     * latter ties the claim to an earlier log entry.
     */
    fun claimPointViewLiveReward(liveId: Int, campaignId: Int, startLogId: Int): Observable<LiveGetPointClaimModel> {
        // Builds a new DeviceUuidFactory from the application context on every call and sends its
        // deviceUuid as a string.
        val deviceId = DeviceUuidFactory(GarvaToApplication.instance.applicationContext).deviceUuid.toString()
        return mRequest.post(String.format("%s%s", apiUrl, "/lives/$liveId/campaigns/$campaignId/claim"))
                .addQueryParameter("deviceId", deviceId)
                .addQueryParameter("startLogId", startLogId.toString())
                .build()
                .getObjectObservable(LiveGetPointClaimModel::class.java)
    }

    /**
     * Paged gift ranking for one live, parsed as a list of TopGiftModel.
     */
    fun getLiveTopGift(liveId: Int, page: Int, length: Int): Observable<List<TopGiftModel>> {
        return mRequest[String.format("%s%s", apiUrl, "/lives/$liveId/topgift")]
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build()
                .getObjectListObservable(TopGiftModel::class.java)
    }

    /**
     * sortBy defaults to nickname, so callers that omit it get that ordering.
     */
    fun getLiveUsers(liveId: Int, page: Int, length: Int, sortBy: String = "nickname"): Observable<List<ShortUserModel>> {
        return mRequest.get(String.format("%s%s", apiUrl, "/lives/$liveId/users"))
                .addQueryParameter("sortby", sortBy)
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build()
                .getObjectListObservable(ShortUserModel::class.java)
    }

    /**
     * hideReplay and showReplay pass the same id and differ only in the integer given to
     * LiveActionSubscriber (0 versus 1). BUFFER keeps every emitted item until the downstream
     * requests it. The cast to Response throws ClassCastException for any emitted item of another
     * type.
     */
    fun hideReplay(replayId: Int): Observable<Response> {
        return Flowable.create(LiveActionSubscriber(this, replayId, 0), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * Same construction as hideReplay with selector 1.
     */
    fun showReplay(replayId: Int): Observable<Response> {
        return Flowable.create(LiveActionSubscriber(this, replayId, 1), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * Same LiveActionSubscriber pattern as hideReplay, with selector 7 and a playback id.
     */
    fun deleteLivePlayback(playbackId: Int): Observable<Response> {
        return Flowable.create(LiveActionSubscriber(this, playbackId, 7), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * Bulk form of deleteLivePlayback. The ids go into a JSON body shaped like
     * {"playbackIds":[1,2]}, and the body is handed to ListenerDispatcher with selector 12.
     */
    fun deleteLivePlaybacks(playbackIdList: ArrayList<Int>): Observable<Response> {
        val jsonObject = JSONObject()
        // A JSONException is only printed. Execution continues, and the object passed on may then
        // lack the playbackIds key.
        try {
            jsonObject.put("playbackIds", JSONArray(playbackIdList))
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return Flowable.create(ListenerDispatcher(12, this,
                jsonObject), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * The two branches use different subscriber classes. A null or empty password takes the
     * LiveActionSubscriber path with selector 5, with no password involved. Any other password
     * goes to LiveRequestSubscriber with selector 0.
     */
    fun unlockLiveOld(liveId: Int, password: String?): Observable<Response> {
        return if (password.isNullOrEmpty())
            Flowable.create(LiveActionSubscriber(this, liveId, 5), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
        else
            Flowable.create(LiveRequestSubscriber(this, liveId, password, 0), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * Coroutine form of unlocking. Unlike unlockLiveOld, an empty string is still sent as password
     * because only null is skipped. Example: password="" gives /unlock?password=, while
     * password=null gives /unlock.
     */
    suspend fun unlockLive(liveId: Int, password: String?): Response? {
        val deferred = CompletableDeferred<Response?>()
        val request = mRequest.post(apiUrl + "/lives/" + liveId + "/unlock")
        password?.let { request.addQueryParameter("password", it) }
        // The request's listener runs on the providers' shared executor.
        request.setExecutor(responseExecutor)
        // newOkHttpResponseListener wraps a DeferredCompleter that holds this deferred and the
        // integer 4. await returns whatever value, null included, that path completes it with.
        request.build().getAsOkHttpResponse(newOkHttpResponseListener(DeferredCompleter(deferred, 4)))
        return deferred.await()
    }

    /**
     * Suspend version of getLiveSchedule. It uses the same URL and rethrows any ANError from
     * await.
     */
    suspend fun getLiveScheduleV2(liveScheduleId: Int): LiveScheduleModel? {
        val deferred = CompletableDeferred<LiveScheduleModel>()
        mRequest[String.format("%s%s", apiUrl, "/lives/schedule/$liveScheduleId")]
                .build()
                .getAsObject(LiveScheduleModel::class.java, object : ParsedRequestListener<LiveScheduleModel> {
                    override fun onResponse(response: LiveScheduleModel) {
                        deferred.complete(response)
                    }

                    override fun onError(anError: ANError) {
                        deferred.completeExceptionally(anError)
                    }
                })
        return deferred.await()
    }

    /**
     * GET of one schedule entry by id, parsed as LiveScheduleModel.
     */
    fun getLiveSchedule(liveScheduleId: Int): Observable<LiveScheduleModel> {
        return mRequest[String.format("%s%s", apiUrl, "/lives/schedule/$liveScheduleId")]
                .build()
                .getObjectObservable(LiveScheduleModel::class.java)
    }

    /**
     * subscribeScheduleLive, unSubscribeScheduleLive and deleteScheduleLive share the
     * LiveActionSubscriber pattern with selectors 2, 6 and 8.
     */
    fun subscribeScheduleLive(scheduleLiveId: Int): Observable<Response> {
        return Flowable.create(LiveActionSubscriber(this, scheduleLiveId, 2), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    fun unSubscribeScheduleLive(scheduleLiveId: Int): Observable<Response> {
        return Flowable.create(LiveActionSubscriber(this, scheduleLiveId, 6), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * Observable delete of a schedule; deleteScheduleLiveV2 is the coroutine form.
     */
    fun deleteScheduleLive(scheduleLiveId: Int): Observable<Response> {
        return Flowable.create(LiveActionSubscriber(this, scheduleLiveId, 8), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * DELETE on the schedule path, with the listener on responseExecutor. The deferred goes to
     * DeferredCompleter with 0, and its value is returned after await.
     */
    suspend fun deleteScheduleLiveV2(scheduleLiveId: Int): Response? {
        val deferred = CompletableDeferred<Response?>()
        mRequest.delete(String.format("%s%s", apiUrl, "/lives/schedule/" + scheduleLiveId))
                .setExecutor(responseExecutor)
                .build()
                .getAsOkHttpResponse(newOkHttpResponseListener(DeferredCompleter(deferred, 0)))
        return deferred.await()
    }

    /**
     * Serializes the caller's patch list with Gson and passes that string, the id and selector 1
     * to LiveRequestSubscriber.
     */
    fun editScheduleLive(scheduleLiveId: Int, jsonPatchModelList: List<JsonPatchModel>?): Observable<Response> {
        val listString = Gson().toJson(jsonPatchModelList)
        return Flowable.create(LiveRequestSubscriber(this, scheduleLiveId, listString, 1), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * Builds a JSON Patch list from the optional fields, then sends it as a PATCH. Example:
     * title="Hi", startDate=null, categoryId=3, liveCover=null gives three operations in this
     * order: replace /title with Hi, remove /coverImgUrl, replace /categoryId with "3".
     */
    suspend fun editScheduleLive(scheduleLiveId: Int, title: String?, startDate: String?, categoryId: Int?, liveCover: String?): Response? {
        // Operations are added in field order, so the serialized array lists title, startDate,
        // coverImgUrl, then categoryId.
        val listString = Gson().toJson(ArrayList<JsonPatchModel>().apply {
            // A null or empty title or startDate adds no operation, so the server keeps the
            // existing values.
            title?.let {
                if (it.isNotEmpty()) add(JsonPatchModel("/title", JsonPatchType.REPLACE, it))
            }
            startDate?.let {
                if (it.isNotEmpty()) add(JsonPatchModel("/startDate", JsonPatchType.REPLACE, it))
            }
            // The cover has no skip case. Null or empty adds a REMOVE operation that clears the
            // existing cover; otherwise the new URL replaces it.
            if (liveCover.isNullOrEmpty()) add(JsonPatchModel("/coverImgUrl", JsonPatchType.REMOVE, liveCover))
            else add(JsonPatchModel("/coverImgUrl", JsonPatchType.REPLACE, liveCover))
            // The category is sent as a string, and only when categoryId is non-null.
            categoryId?.let {
                add(JsonPatchModel("/categoryId", JsonPatchType.REPLACE, categoryId.toString()))
            }
        })
        val deferred = CompletableDeferred<Response?>()
        // The body is the raw JSON string with the json-patch content type. The deferred is
        // completed through DeferredCompleter with selector 1.
        mRequest.jsonPatch(String.format("%s%s", apiUrl, "/lives/schedule/$scheduleLiveId"))
                .addStringBody(listString)
                .setContentType("application/json-patch+json")
                .setExecutor(responseExecutor)
                .build()
                .getAsOkHttpResponse(newOkHttpResponseListener(DeferredCompleter(deferred, 1)))
        return deferred.await()
    }

    /**
     * A JSONException from any put is not caught here. It propagates out of this call before any
     * request is built.
     */
    @Throws(JSONException::class)
    fun postBroadcastToServer(createLiveRequest: CreateLiveRequest): Observable<LiveModel> {
        // Keys whose value is null are not kept by JSONObject.put, so a null cover or title does
        // not appear in the body.
        val jsonObject = JSONObject()
        jsonObject.put("tags", JSONArray(createLiveRequest.tagList))
        jsonObject.put("maxAudience", createLiveRequest.maxAudience)
        jsonObject.put("coverImageUrl", createLiveRequest.liveCover)
        jsonObject.put("title", createLiveRequest.title)
        jsonObject.put("categoryId", createLiveRequest.liveCategoryData.id)

        // The frame image URL is optional; the key is added only when the request carries one.
        if (createLiveRequest.liveFrameImageUrl != null) {
            jsonObject.put("liveFrameImageUrl", createLiveRequest.liveFrameImageUrl)
        }

        // Check Case Live Schedule
        createLiveRequest.startDate?.let {
            jsonObject.put("startDate", it)
        }

        // Check Private Live
        createLiveRequest.liveAccessType.apply {
            // Price is sent only for private access. The password is added only when it is
            // non-empty, so a private live may be created with a price and no password.
            if (isPrivate) {
                jsonObject.put("price", price)
                if (password.isNotEmpty()) jsonObject.put("password", password)
            }
        }

        // Create Welcome Message
        val message = createLiveRequest.welcomeMessage
        // A blank welcome message, such as spaces only, is left out instead of being sent.
        if (!message.isBlank()) {
            jsonObject.put("welcomeMessage", message)
        }

        // POST /lives with the JSON body; the created live comes back parsed as LiveModel.
        return mRequest.post("$apiUrl/lives")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectObservable(LiveModel::class.java)

    }

    /**
     * Coroutine variant of postBroadcastToServer with a smaller body. It has no liveFrameImageUrl
     * or welcomeMessage. The defaults send "tags":[] and "maxAudience":0.
     */
    suspend fun postBroadcastToServerV2(title: String?,
                                        liveCover: String?,
                                        tagsList: List<String> = ArrayList(),
                                        liveAccessType: LiveAccessData,
                                        maxAudience: Int = 0,
                                        startDate: String?,
                                        categoryId: Int): LiveModel? {

        val jsonObject = JSONObject().apply {
            // Every put sits in one try block. A JSONException skips the puts after it, and the
            // partly filled object is still posted.
            try {
                put("tags", JSONArray(tagsList))
                put("maxAudience", maxAudience)
                put("coverImageUrl", liveCover)
                put("title", title)
                put("categoryId", categoryId)

                // Check Case Live Schedule
                startDate?.let {
                    put("startDate", it)
                }

                // Check Private Live
                liveAccessType.apply {
                    if (isPrivate) {
                        put("price", price)
                        // Unlike the Observable variant, the password is put for every private
                        // live, even when it is empty.
                        put("password", password)
                    }
                }
            } catch (exception: JSONException) {
                exception.printStackTrace()
            }
        }

        // Failure surfaces as the ANError rethrown by await; success returns the parsed LiveModel.
        val deferred = CompletableDeferred<LiveModel>()
        mRequest.post("$apiUrl/lives")
                .addJSONObjectBody(jsonObject)
                .build()
                .getAsObject(LiveModel::class.java, object : ParsedRequestListener<LiveModel> {
                    override fun onResponse(response: LiveModel) {
                        deferred.complete(response)
                    }

                    override fun onError(anError: ANError) {
                        deferred.completeExceptionally(anError)
                    }
                })
        return deferred.await()

    }

    /**
     * GET on the same /end path that endBroadcastLive POSTs to, used here to read the end-of-live
     * figures.
     */
    fun getStatEndLive(liveId: Int): Observable<LiveEndModel> {
        return mRequest[String.format("%s%s", apiUrl, "/lives/$liveId/end")]
                .build()
                .getObjectObservable(LiveEndModel::class.java)
    }

    /**
     * Sends the gift as a body like {"id":5,"amount":2}. A JSONException is only printed, so the
     * request still goes out.
     */
    fun sendGift(liveId: Int, giftId: Int, amount: Int): Observable<SendGiftModel> {
        val jsonObject = JSONObject()
        try {
            jsonObject.put("id", giftId)
            jsonObject.put("amount", amount)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return mRequest.post("$apiUrl/lives/$liveId/gift")
                .addJSONObjectBody(jsonObject)
                .build()
                .getObjectObservable(SendGiftModel::class.java)
    }

    /**
     * Same LiveActionSubscriber pattern as hideReplay, with selector 4 and a playback id.
     */
    fun watchLivePlayback(livePlaybackId: Int): Observable<Response> {
        return Flowable.create(LiveActionSubscriber(this, livePlaybackId, 4), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * Same pattern again, with selector 3 and a live id.
     */
    fun updateLiveShareCount(liveId: Int): Observable<Response> {
        return Flowable.create(LiveActionSubscriber(this, liveId, 3), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    /**
     * Paged list of replays across all lives, parsed as LiveReplayModel.
     */
    fun getAllLiveReplay(page: Int, length: Int): Observable<List<LiveReplayModel>> {
        return mRequest[String.format("%s%s", apiUrl, "/lives/replay")]
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build()
                .getObjectListObservable(LiveReplayModel::class.java)
    }

    // ------------ Live Send Point for Support Live ------------ //
    suspend fun getLiveSendPointInfo(): LiveSendPointInfoData? {
        // Takes no parameters; it reads one LiveSendPointInfoData object and rethrows any ANError
        // from await.
        val deferred = CompletableDeferred<LiveSendPointInfoData>()
        mRequest[String.format("%s%s", apiUrl, "/lives/support/info")]
                .build()
                .getAsObject(LiveSendPointInfoData::class.java, object : ParsedRequestListener<LiveSendPointInfoData> {
                    override fun onResponse(response: LiveSendPointInfoData) {
                        deferred.complete(response)
                    }

                    override fun onError(anError: ANError) {
                        deferred.completeExceptionally(anError)
                    }
                })
        return deferred.await()
    }

    /**
     * Fetches the suggested chat entries as a list. It follows the same deferred pattern as the
     * other suspend getters.
     */
    suspend fun getLiveSuggestChat(): List<LiveSuggestChatData>? {
        val deferred = CompletableDeferred<List<LiveSuggestChatData>>()
        mRequest[String.format("%s%s", apiUrl, "/lives/suggest/live/chat")]
                .build()
                .getAsObjectList(LiveSuggestChatData::class.java, object : ParsedRequestListener<List<LiveSuggestChatData>> {
                    override fun onResponse(response: List<LiveSuggestChatData>) {
                        deferred.complete(response)
                    }

                    override fun onError(anError: ANError) {
                        deferred.completeExceptionally(anError)
                    }
                })
        return deferred.await()
    }

    /**
     * Ranks supporters by points across all of a user's lives, keyed by userId under /user.
     * getLiveSendPointRank below gives the same ranking for a single live.
     */
    suspend fun getLiveSendPointAllTimeRank(userId: Int, page: Int, length: Int): List<LiveViewerGiftRankResponseData>? {
        val deferred = CompletableDeferred<List<LiveViewerGiftRankResponseData>>()
        mRequest[String.format("%s%s", apiUrl, "/user/$userId/support/point/top")]
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build()
                .getAsObjectList(LiveViewerGiftRankResponseData::class.java, object : ParsedRequestListener<List<LiveViewerGiftRankResponseData>> {
                    override fun onResponse(response: List<LiveViewerGiftRankResponseData>) {
                        deferred.complete(response)
                    }

                    override fun onError(anError: ANError) {
                        deferred.completeExceptionally(anError)
                    }
                })
        return deferred.await()
    }

    /**
     * Per-live counterpart of getLiveSendPointAllTimeRank, with the same paging parameters and
     * result type.
     */
    suspend fun getLiveSendPointRank(liveId: Int, page: Int, length: Int): List<LiveViewerGiftRankResponseData>? {
        val deferred = CompletableDeferred<List<LiveViewerGiftRankResponseData>>()
        mRequest[String.format("%s%s", apiUrl, "/lives/$liveId/support/point/top")]
                .addQueryParameter("page", page.toString())
                .addQueryParameter("length", length.toString())
                .build()
                .getAsObjectList(LiveViewerGiftRankResponseData::class.java, object : ParsedRequestListener<List<LiveViewerGiftRankResponseData>> {
                    override fun onResponse(response: List<LiveViewerGiftRankResponseData>) {
                        deferred.complete(response)
                    }

                    override fun onError(anError: ANError) {
                        deferred.completeExceptionally(anError)
                    }
                })
        return deferred.await()
    }

    suspend fun liveSendPoint(liveId: Int): Response? {
        val deferred = CompletableDeferred<Response?>()
        val request = mRequest.post(apiUrl + "/lives/" + liveId + "/support/point")
        request.setExecutor(responseExecutor)
        // Two DeferredCompleter objects share one deferred, with selectors 2 and 3. A
        // CompletableDeferred completes only once, so whichever completes first sets the value
        // that await returns, and any later completion is ignored.
        request.build().getAsOkHttpResponse(newOkHttpResponseListener(DeferredCompleter(deferred, 2), DeferredCompleter(deferred, 3)))
        return deferred.await()
    }

    /**
     * Reads the support status of one live as LiveSendPointStatusResponseData. An ANError is
     * rethrown by await.
     */
    suspend fun getLiveSendPointStatus(liveId: Int): LiveSendPointStatusResponseData? {
        val deferred = CompletableDeferred<LiveSendPointStatusResponseData>()
        mRequest[String.format("%s%s", apiUrl, "/lives/$liveId/support/status")]
                .build()
                .getAsObject(LiveSendPointStatusResponseData::class.java, object : ParsedRequestListener<LiveSendPointStatusResponseData> {
                    override fun onResponse(response: LiveSendPointStatusResponseData) {
                        deferred.complete(response)
                    }

                    override fun onError(anError: ANError) {
                        deferred.completeExceptionally(anError)
                    }
                })
        return deferred.await()
    }

}
