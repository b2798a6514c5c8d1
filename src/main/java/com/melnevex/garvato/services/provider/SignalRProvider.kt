/*
 * Talks to the SIGNALR base URL in two ways. It builds the authentication query string a realtime
 * connection appends to its URL, and it posts per-live settings. The query string is rebuilt on
 * every read from whoever is signed in at that moment, so it follows login and logout without
 * caching. The settings POST wraps a callback-style request into an Observable that emits one raw
 * response.
 */
package com.melnevex.garvato.services.provider

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.OkHttpResponseListener
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import com.melnevex.garvato.utils.SharedPrefUtils
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Observable
import okhttp3.Response
import org.json.JSONObject

class SignalRProvider(request: UserRequest) : BaseProvider(request) {

    override fun getApiUrl(): String =
        ApiHelper.getBaseURL(UrlProviderType.SIGNALR.toString())

    // Uses the request token, else the stored access token, else the guest uuid
    val queryHeader: String
        get() {

            val queryToken: String
            val userRequest =
                GarvaToApplication.instance.appContext.userContext.userRequest
            // userRequest may be null; a null token and an empty one both fall through to the
            // stored token.
            val requestToken = userRequest?.authorizationToken
            if (requestToken.isNullOrEmpty()) {
                val context = GarvaToApplication.instance.applicationContext
                val tokenModel = SharedPrefUtils.getAccessToken(context)
                val accessToken = tokenModel?.accessToken
                queryToken = if (!accessToken.isNullOrEmpty()) {
                    "token=$accessToken"
                } else {
                    "guest_uuid=${SharedPrefUtils.getUUIDForGuest(GarvaToApplication.instance.applicationContext)}"
                }

            } else {
                queryToken = "token=$requestToken"
            }

            // For request token abc and app code 5 this yields ?token=abc&app_code=5, while a
            // guest gets ?guest_uuid=<uuid>&app_code=5.
            return "?$queryToken&app_code=${mRequest.appCode}"
        }

    fun postLiveVideoSetting(liveId: Int, setting: String): Observable<Response> {
        // Flowable.create runs this block on each subscription, so every subscriber sends its own
        // POST; the response is emitted once and then completed, and a network failure arrives as
        // onError carrying the ANError. setting must be JSON object text, otherwise the JSONObject
        // constructor throws inside this block and the subscriber receives that error.
        return Flowable.create({ emitter: FlowableEmitter<Response> ->
            mRequest.post(String.format("%s%s", apiUrl, "/live/$liveId/setting"))
                    .addJSONObjectBody(JSONObject(setting))
                    .build()
                    .getAsOkHttpResponse(object : OkHttpResponseListener {
                        override fun onResponse(response: Response) {
                            emitter.onNext(response)
                            emitter.onComplete()
                        }

                        override fun onError(anError: ANError) {
                            emitter.onError(anError)
                        }
                    })
        }, BackpressureStrategy.BUFFER).toObservable()
    }
}
