package com.melnevex.garvato.services.request

import com.rx2androidnetworking.Rx2ANRequest
import com.rx2androidnetworking.Rx2AndroidNetworking

/**
 * The plain request builders, one for each HTTP verb; AppRequest and UserRequest add their
 * headers on top.
 */
open class BaseRequest {

    open operator fun get(url: String): Rx2ANRequest.GetRequestBuilder = Rx2AndroidNetworking.get(url)

    open fun post(url: String): Rx2ANRequest.PostRequestBuilder = Rx2AndroidNetworking.post(url)

    open fun put(url: String): Rx2ANRequest.PostRequestBuilder = Rx2AndroidNetworking.put(url)

    open fun patch(url: String): Rx2ANRequest.PostRequestBuilder = Rx2AndroidNetworking.patch(url)

    /** A PATCH whose body is a JSON Patch document (a list of JsonPatchModel operations). */
    open fun jsonPatch(url: String): Rx2ANRequest.PostRequestBuilder =
        Rx2AndroidNetworking.patch(url).setContentType("application/json-patch+json")

    open fun delete(url: String): Rx2ANRequest.PostRequestBuilder = Rx2AndroidNetworking.delete(url)

    open fun upload(url: String): Rx2ANRequest.MultiPartBuilder = Rx2AndroidNetworking.upload(url)
}
