/*
 * Fetches card-of-the-day data for a given type and asks the server to reopen the card, both
 * against the GARVATO base URL. The fetch parses into CardOfTheDayTypeModel, while the reopen call
 * hands back the raw OkHttp response.
 */
package com.melnevex.garvato.services.provider

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.OkHttpResponseListener
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.fortune.model.CardOfTheDayTypeModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.Observable
import okhttp3.Response

class ToolsProvider(request: UserRequest) : BaseProvider(request) {

    override fun getApiUrl(): String =
        ApiHelper.getBaseURL(UrlProviderType.GARVATO.toString())

    fun getCardOfTheDayType(type: String): Observable<CardOfTheDayTypeModel> {

        // The bracket form calls the request's get operator, so this is a GET to
        // /tools/cardoftheday/<type>, with type inserted unencoded.
        return mRequest[String.format("%s%s", apiUrl, "/tools/cardoftheday/$type")]
                .build()
                .getObjectObservable(CardOfTheDayTypeModel::class.java)

    }

    fun reOpenCardOfTheDay(): Observable<Response> {
        // Each subscription issues its own POST; one response is emitted followed by completion,
        // and any ANError goes to onError. The response body is not read here, so the caller must
        // read it.
        return Flowable.create({ emitter: FlowableEmitter<Response> ->
            mRequest.post(String.format("%s%s", apiUrl, "/tools/cardoftheday/reopen"))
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
