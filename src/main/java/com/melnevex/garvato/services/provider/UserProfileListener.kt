/*
 * Turns a parsed-response callback into a coroutine result: onResponse completes the wrapped
 * CompletableDeferred with the UserModel, and onError completes it exceptionally with the ANError,
 * so a waiting await throws that ANError.
 */
package com.melnevex.garvato.services.provider

import com.androidnetworking.error.ANError
import com.androidnetworking.interfaces.ParsedRequestListener
import com.melnevex.garvato.flow.login.model.auth.UserModel

import kotlinx.coroutines.CompletableDeferred

class UserProfileListener(val deferred: CompletableDeferred<UserModel>) : ParsedRequestListener<UserModel> {

    override fun onError(anError: ANError) {
        deferred.completeExceptionally(anError)
    }

    override fun onResponse(response: UserModel) {
        deferred.complete(response)
    }
}
