/*
 * Turns a parsed-response callback into a coroutine result: onResponse completes the wrapped
 * CompletableDeferred with the OtpRefData, and onError completes it exceptionally with the
 * ANError, so a waiting await throws that ANError.
 */
package com.melnevex.garvato.services.provider

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.melnevex.garvato.flow.userprofile.data.model.response.OtpRefData

import kotlinx.coroutines.CompletableDeferred

class OtpRequestListener(val deferred: CompletableDeferred<OtpRefData>) : ParsedRequestListener<OtpRefData> {

    override fun onError(anError: ANError) {
        deferred.completeExceptionally(anError)
    }

    override fun onResponse(response: OtpRefData) {
        deferred.complete(response)
    }
}
