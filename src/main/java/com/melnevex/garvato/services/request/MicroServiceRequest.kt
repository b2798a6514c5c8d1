/*
 * Adds micro-service headers on top of AppRequest's shared ones. Each verb override first calls
 * the AppRequest version, so version, key, app code and language are already on the builder. It
 * then adds a Tag header of micro_service and, when the token is non-empty, a bearer Authorization
 * header. The token is fixed at construction, so one instance either always or never sends
 * Authorization.
 */
package com.melnevex.garvato.services.request

import android.text.TextUtils
import com.rx2androidnetworking.Rx2ANRequest

/**
 * The token is non-null, so only an empty string skips Authorization. A string of spaces is not
 * empty to TextUtils.isEmpty and is still sent as a bearer value.
 */
class MicroServiceRequest(appCode: String, private val authorizationToken: String, garvatoApiKey: String?) : AppRequest(appCode, garvatoApiKey) {

    override fun delete(url: String): Rx2ANRequest.PostRequestBuilder {
        // Example: token abc gives Authorization: Bearer abc, while an empty token gives only the
        // Tag header.
        return if (!TextUtils.isEmpty(authorizationToken))
            super.delete(url)
                 .addHeaders("Tag", "micro_service")
                 .addHeaders(AUTHORIZATION, java.lang.String.format("Bearer %s", authorizationToken))
        else
            super.delete(url)
                 .addHeaders("Tag", "micro_service")
    }

    /**
     * The builder from super already carries AppRequest's network-only response setting, so both
     * branches keep it.
     */
    override fun get(url: String): Rx2ANRequest.GetRequestBuilder {
        return if (!TextUtils.isEmpty(authorizationToken))
            super.get(url)
                 .addHeaders("Tag", "micro_service")
                 .addHeaders(AUTHORIZATION, java.lang.String.format("Bearer %s", authorizationToken))
        else
            super.get(url)
                 .addHeaders("Tag", "micro_service")
    }

    override fun jsonPatch(url: String): Rx2ANRequest.PostRequestBuilder {
        return if (!TextUtils.isEmpty(authorizationToken))
            super.jsonPatch(url)
                 .addHeaders("Tag", "micro_service")
                 .addHeaders(AUTHORIZATION, java.lang.String.format("Bearer %s", authorizationToken))
        else
            super.jsonPatch(url)
                 .addHeaders("Tag", "micro_service")
    }

    override fun patch(url: String): Rx2ANRequest.PostRequestBuilder {
        return if (!TextUtils.isEmpty(authorizationToken))
            super.patch(url)
                 .addHeaders("Tag", "micro_service")
                 .addHeaders(AUTHORIZATION, java.lang.String.format("Bearer %s", authorizationToken))
        else
            super.patch(url)
                 .addHeaders("Tag", "micro_service")
    }

    override fun post(url: String): Rx2ANRequest.PostRequestBuilder {
        return if (!TextUtils.isEmpty(authorizationToken))
            super.post(url)
                 .addHeaders("Tag", "micro_service")
                 .addHeaders(AUTHORIZATION, java.lang.String.format("Bearer %s", authorizationToken))
        else
            super.post(url)
                 .addHeaders("Tag", "micro_service")
    }

    override fun put(url: String): Rx2ANRequest.PostRequestBuilder {
        return if (!TextUtils.isEmpty(authorizationToken))
            super.put(url)
                 .addHeaders("Tag", "micro_service")
                 .addHeaders(AUTHORIZATION, java.lang.String.format("Bearer %s", authorizationToken))
        else
            super.put(url)
                 .addHeaders("Tag", "micro_service")
    }

    override fun upload(url: String): Rx2ANRequest.MultiPartBuilder {
        return if (!TextUtils.isEmpty(authorizationToken))
            super.upload(url)
                 .addHeaders("Tag", "micro_service")
                 .addHeaders(AUTHORIZATION, java.lang.String.format("Bearer %s", authorizationToken))
        else
            super.upload(url)
                 .addHeaders("Tag", "micro_service")
    }

    companion object {
        /**
         * Public in the companion object, so other code can refer to the same header name this
         * class sets.
         */
        val AUTHORIZATION = "Authorization"
    }
}
