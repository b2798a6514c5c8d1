/*
 * Reads a user's coin balance from the USER_BALANCE base URL, either as an RxJava Observable or as
 * a suspend call. Both build the same path from the app code held in the application context and
 * the numeric id.
 */
package com.melnevex.garvato.services.provider

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.flow.portune.model.ResultCoinBalance
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.UserRequest
import io.reactivex.Observable
import kotlinx.coroutines.CompletableDeferred

class UserBalanceProvider(request: UserRequest) : BaseProvider(request) {

    override fun getApiUrl(): String =
        ApiHelper.getBaseURL(UrlProviderType.USER_BALANCE.toString())

    fun getCoinBalance(melnevexNumbericId: Int): Observable<ResultCoinBalance> {

        // For app code abc and id 42 the path is /app/abc/user/42/balance.
        return mRequest[String.format("%s%s", apiUrl, "/app/" + GarvaToApplication.instance.appContext.appCode + "/user/" + melnevexNumbericId + "/balance")]
                .build()
                .getObjectObservable(ResultCoinBalance::class.java)

    }

    /**
     * Bridges the callback API into a coroutine. The listener completes the deferred with the
     * parsed body or with the ANError. await suspends until then and rethrows that error.
     * Cancelling the caller ends the wait, but nothing here cancels the network request.
     */
    suspend fun getCoinBalanceV2(melnevexNumbericId: Int): ResultCoinBalance {
        val appCode = GarvaToApplication.instance.appContext.appCode
        val deferred = CompletableDeferred<ResultCoinBalance>()
        mRequest.get(apiUrl + "/app/" + appCode + "/user/" + melnevexNumbericId + "/balance")
            .build().getAsObject(ResultCoinBalance::class.java, object : ParsedRequestListener<ResultCoinBalance> {
                override fun onResponse(response: ResultCoinBalance) {
                    deferred.complete(response)
                }

                override fun onError(anError: ANError) {
                    deferred.completeExceptionally(anError)
                }

            })
        return deferred.await()
    }
}
