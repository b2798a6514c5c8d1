/*
 * Hands out request builders that carry the user's bearer token as well as whatever AppRequest
 * sets up. Each override asks the parent for its builder for the same url. When authorizationToken
 * is not empty, it adds an Authorization header whose value is "Bearer " followed by the token;
 * otherwise it returns the parent's builder unchanged. For example, a token "abc" yields the
 * header value "Bearer abc". The token is fixed at construction, so a changed token needs a new
 * UserRequest.
 */
package com.melnevex.garvato.services.request

import com.rx2androidnetworking.Rx2ANRequest

class UserRequest(
    appCode: String,
    val authorizationToken: String,
    garvatoApiKey: String?,
) : AppRequest(appCode, garvatoApiKey) {

    companion object {
        /**
         * Header name shared by every override below.
         */
        private val AUTHORIZATION_HEADER = "Authorization"

        /**
         * Read-only public view of the header name, so other code can refer to the same key
         * without reaching the private constant.
         */
        val AUTHORIZATION: String
            get() = AUTHORIZATION_HEADER
    }

    override fun post(url: String): Rx2ANRequest.PostRequestBuilder {
        val builder: Rx2ANRequest.PostRequestBuilder
        // An empty token sends the request without an Authorization header rather than failing, so
        // the server decides how to treat it.
        if (!authorizationToken.isNullOrEmpty()) {
            builder = super.post(url)
                .addHeaders(AUTHORIZATION_HEADER, String.format("Bearer %s", authorizationToken))
        } else {
            builder = super.post(url)
        }
        return builder
    }

    override fun put(url: String): Rx2ANRequest.PostRequestBuilder {
        val builder: Rx2ANRequest.PostRequestBuilder
        if (!authorizationToken.isNullOrEmpty()) {
            builder = super.put(url)
                .addHeaders(AUTHORIZATION_HEADER, String.format("Bearer %s", authorizationToken))
        } else {
            builder = super.put(url)
        }
        return builder
    }

    override fun patch(url: String): Rx2ANRequest.PostRequestBuilder {
        val builder: Rx2ANRequest.PostRequestBuilder
        if (!authorizationToken.isNullOrEmpty()) {
            builder = super.patch(url)
                .addHeaders(AUTHORIZATION_HEADER, String.format("Bearer %s", authorizationToken))
        } else {
            builder = super.patch(url)
        }
        return builder
    }

    override fun jsonPatch(url: String): Rx2ANRequest.PostRequestBuilder {
        val builder: Rx2ANRequest.PostRequestBuilder
        if (!authorizationToken.isNullOrEmpty()) {
            builder = super.jsonPatch(url)
                .addHeaders(AUTHORIZATION_HEADER, String.format("Bearer %s", authorizationToken))
        } else {
            builder = super.jsonPatch(url)
        }
        return builder
    }

    /**
     * Same token rule as the body-carrying verbs, but this one returns the GET builder type from
     * the parent.
     */
    override fun get(url: String): Rx2ANRequest.GetRequestBuilder {
        val builder: Rx2ANRequest.GetRequestBuilder
        if (!authorizationToken.isNullOrEmpty()) {
            builder = super.get(url)
                .addHeaders(AUTHORIZATION_HEADER, String.format("Bearer %s", authorizationToken))
        } else {
            builder = super.get(url)
        }
        return builder
    }

    override fun delete(url: String): Rx2ANRequest.PostRequestBuilder {
        val builder: Rx2ANRequest.PostRequestBuilder
        if (!authorizationToken.isNullOrEmpty()) {
            builder = super.delete(url)
                .addHeaders(AUTHORIZATION_HEADER, String.format("Bearer %s", authorizationToken))
        } else {
            builder = super.delete(url)
        }
        return builder
    }

    /**
     * Multipart uploads get the header the same way, so file uploads are authorized like the other
     * calls.
     */
    override fun upload(url: String): Rx2ANRequest.MultiPartBuilder {
        val builder: Rx2ANRequest.MultiPartBuilder
        if (!authorizationToken.isNullOrEmpty()) {
            builder = super.upload(url)
                .addHeaders(AUTHORIZATION_HEADER, String.format("Bearer %s", authorizationToken))
        } else {
            builder = super.upload(url)
        }
        return builder
    }
}
