/*
 * Loads banners by group and reports views and clicks on one banner. The list is a plain GET on
 * /banners/ plus the group, parsed into BannerModel. Each report gives this provider, the banner
 * id and a flag to BannerTrackingSubscriber inside a buffering Flowable, then casts the items to
 * Response.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.home.model.BannerModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.AppRequest
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import okhttp3.Response
import unnamed.BannerTrackingSubscriber

/**
 * Banner calls made through AppRequest against the GARVATO base URL.
 */
class BannerProvider(request: AppRequest) : BaseProvider(request) {

    fun getBanner(group: String): Observable<List<BannerModel>> {
        return mRequest.get(String.format("%s%s", apiUrl, "/banners/$group"))
                .build().getObjectListObservable(BannerModel::class.java)
    }

    fun postBannerView(bannerId: Int): Observable<Response> {
        // View passes 0 and click passes 1. Any item that is not a Response ends the Observable
        // with a ClassCastException.
        return Flowable.create(BannerTrackingSubscriber(this, bannerId, 0), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    fun postBannerClick(bannerId: Int): Observable<Response> {
        return Flowable.create(BannerTrackingSubscriber(this, bannerId, 1), BackpressureStrategy.BUFFER).toObservable().cast(Response::class.java)
    }

    override fun getApiUrl(): String {
        return ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
    }
}
