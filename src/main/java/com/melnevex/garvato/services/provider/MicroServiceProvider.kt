/*
 * Obtains and validates a token from the MICRO_SERVICE_AUTH service. requestMicroServiceToken
 * posts an API key to the auth endpoint. requestTokenValidate calls the validate endpoint and adds
 * no parameters of its own.
 */
package com.melnevex.garvato.services.provider

import com.melnevex.garvato.api.ApiHelper
import com.melnevex.garvato.services.model.MicroServiceModel
import com.melnevex.garvato.services.model.MicroServiceValidateModel
import com.melnevex.garvato.services.model.enums.UrlProviderType
import com.melnevex.garvato.services.request.AppRequest
import io.reactivex.Observable

class MicroServiceProvider(request: AppRequest) : BaseProvider(request) {
    override fun getApiUrl(): String = ApiHelper.getBaseURL(UrlProviderType.MICRO_SERVICE_AUTH.toString(), true)
    /**
     * Built once at construction, so unlike requestTokenValidate it keeps the base URL from that
     * moment. Being a var, it can be replaced after construction.
     */
    var authMicroServiceUrl: String = String.format("%s%s", getApiUrl(), "/api/auth")

    fun requestMicroServiceToken(apiKey: String): Observable<MicroServiceModel> {
        // The API key is sent as a query parameter, not in a body.
        return mRequest.post(authMicroServiceUrl)
                .addQueryParameter("apiKey", apiKey)
                .build()
                .getObjectObservable(MicroServiceModel::class.java)
    }

    fun requestTokenValidate(): Observable<MicroServiceValidateModel> {
        return mRequest.get(String.format("%s%s", getApiUrl(), "/api/validate"))
                .build()
                .getObjectObservable(MicroServiceValidateModel::class.java)
    }

}
