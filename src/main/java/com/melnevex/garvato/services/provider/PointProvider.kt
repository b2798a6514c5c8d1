/*
 * Requests point balance, point history, coupon redemption and rewarded-ad data, each built on the
 * GARVATO base. Most calls return RxJava Observables for the caller to subscribe to, while
 * getPointV2 exposes the same balance call as a suspend function. The ad calls attach a device
 * UUID as a query parameter.
 */
package com.melnevex.garvato.services.provider

import android.content.Context
import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.ads.AdsInfoModel
import com.melnevex.garvato.flow.ads.RewardedPointModel
import com.melnevex.garvato.flow.key.model.PointModel
import com.melnevex.garvato.flow.key.model.PointRedeemModel
import com.melnevex.garvato.flow.key.model.PointTransactionModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import com.melnevex.garvato.utils.DeviceUuidFactory
import io.reactivex.Observable
import kotlinx.coroutines.CompletableDeferred

/**
 * Handles point balance, transactions, coupon redeem and rewarded-ad calls against the GARVATO base
 * URL, sent through UserRequest.
 */
class PointProvider(request: UserRequest) : BaseProvider(request) {

    override fun getApiUrl(): String =
        ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())

    fun getPoint(): Observable<PointModel> {
        return mRequest.get(String.format("%s%s", apiUrl, "/point"))
            .build()
            .getObjectObservable(PointModel::class.java)
    }

    /**
     * Bridges the callback API to coroutines: onResponse completes the deferred, and onError
     * completes it exceptionally, so await rethrows the ANError to the caller. The deferred has no
     * parent job, so cancelling the caller stops the await but does not cancel the request.
     */
    suspend fun getPointV2(): PointModel {
        val completableDeferred = CompletableDeferred<PointModel>()
        val url = "%s%s".format(apiUrl, "/point")
        mRequest.get(url).build().getAsObject(
            PointModel::class.java
        , object : ParsedRequestListener<PointModel> {
            override fun onError(anError: ANError) {
                completableDeferred.completeExceptionally(anError)
            }

            override fun onResponse(response: PointModel) {
                completableDeferred.complete(response)
            }
        })
        return completableDeferred.await()
    }

    /**
     * page and length go as string query parameters, and the response is parsed as a JSON array of
     * transactions.
     */
    fun getTransactionPoint(page: Int, length: Int): Observable<List<PointTransactionModel>> {
        return mRequest.get(String.format("%s%s", apiUrl, "/point/transactions"))
            .addQueryParameter("page", page.toString())
            .addQueryParameter("length", length.toString())
            .build()
            .getObjectListObservable(PointTransactionModel::class.java)
    }

    /**
     * The coupon code travels in the query string, not in a body.
     */
    fun postRedeemPoint(code: String): Observable<PointRedeemModel> {
        return mRequest.post(String.format("%s%s", apiUrl, "/point/coupon/redeem"))
            .addQueryParameter("code", code)
            .build()
            .getObjectObservable(PointRedeemModel::class.java)
    }

    fun postRewardedVideoAdsPoint(): Observable<RewardedPointModel> {
        val ctx: Context = GarvaToApplication.instance.applicationContext
        // A new DeviceUuidFactory is created on each call, and the nullable UUID string is passed
        // on as is.
        val deviceId: String? = DeviceUuidFactory(ctx).deviceUuid?.toString()

        return mRequest.post(String.format("%s%s", apiUrl, "/point/ads"))
            .addQueryParameter("deviceId", deviceId)
            .build()
            .getObjectObservable(RewardedPointModel::class.java)
    }

    /**
     * Same "/point/ads" path as postRewardedVideoAdsPoint, but a GET, so it reads ad-point info
     * rather than claiming a reward.
     */
    fun getAdsPointInfo(): Observable<AdsInfoModel> {
        val ctx: Context = GarvaToApplication.instance.applicationContext
        val deviceId: String? = DeviceUuidFactory(ctx).deviceUuid?.toString()

        return mRequest.get(String.format("%s%s", apiUrl, "/point/ads"))
            .addQueryParameter("deviceId", deviceId)
            .build()
            .getObjectObservable(AdsInfoModel::class.java)
    }
}
