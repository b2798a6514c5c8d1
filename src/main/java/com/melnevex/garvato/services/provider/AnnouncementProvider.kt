/*
 * Fetches announcements newer than a given id and reports clicks and views on one announcement.
 * Fetching is a plain GET parsed into AnnounceModel. Each report hands this provider, the id and a
 * number flag to AnnouncementActionSubscriber, wraps it in a buffering Flowable and turns that
 * into an Observable.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.announce.model.AnnounceModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.Observable
import okhttp3.Response
import unnamed.AnnouncementActionSubscriber

/**
 * Announcement calls go to the GARVATO base URL.
 */
class AnnouncementProvider(request: UserRequest): BaseProvider(request) {

    fun getAnnouncement(latestId: Int): Observable<AnnounceModel>{
        return mRequest.get(String.format("%s%s", apiUrl, "/announcement"))
                .addQueryParameter("lastestedId", latestId.toString())
                .build()
                .getObjectObservable(AnnounceModel::class.java)
    }

    fun postAnnounceClick(announceId: Int): Observable<Response> {
        // Click passes 1 as the flag and view below passes 0. The Observable is not cast to
        // Response here, unlike in the article and banner providers.
        return Flowable.create(AnnouncementActionSubscriber(this, announceId, 1), BackpressureStrategy.BUFFER).toObservable()
    }

    fun postAnnounceView(announceId: Int): Observable<Response> {
        return Flowable.create(AnnouncementActionSubscriber(this, announceId, 0), BackpressureStrategy.BUFFER).toObservable()
    }

    override fun getApiUrl(): String {
        return ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())
    }

}
