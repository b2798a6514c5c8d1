/*
 * Feeds two LiveData streams: a device list and a delete outcome. Each function posts
 * ResultLoading, then the use case's Result. The e-mail and Facebook variants first sign in to get
 * a token and pass it into the list request through fetchLoginDevicesWithToken. They return that
 * token, or null when sign-in gave none.
 */
package com.melnevex.garvato.flow.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melnevex.garvato.flow.login.domain.AuthWithMelnevexUseCase
import com.melnevex.garvato.flow.login.domain.DeleteLoginDevicesUseCase
import com.melnevex.garvato.flow.login.domain.FetchLoginDevicesUseCase
import com.melnevex.garvato.flow.login.model.auth.ObTokenModel
import com.melnevex.garvato.flow.login.model.auth.result.DevicesResult
import com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult
import com.melnevex.garvato.models.request.AuthWithEmailRequest
import com.melnevex.garvato.models.request.AuthWithFacebookRequest
import com.melnevex.garvato.models.request.DeleteLoginDevicesRequest
import com.melnevex.garvato.models.request.LoginDevicesRequest
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

/**
 * The device list and device deletion steps of DevicesViewModel: each posts ResultLoading, then
 * the outcome.
 */
suspend fun MutableLiveData<Result<DevicesResult>>.fetchLoginDevices(
    fetchLoginDevicesUseCase: FetchLoginDevicesUseCase,
    request: LoginDevicesRequest
) {
    // postValue keeps only the latest pending value, so if the use case returns before the main
    // thread runs, observers may see the result without ever seeing ResultLoading.
    postValue(ResultLoading)
    postValue(fetchLoginDevicesUseCase.execute(request))
}

suspend fun MutableLiveData<Result<String>>.deleteLoginDevices(
    deleteLoginDevicesUseCase: DeleteLoginDevicesUseCase,
    request: DeleteLoginDevicesRequest
) {
    postValue(ResultLoading)
    postValue(deleteLoginDevicesUseCase.execute(request))
}

suspend fun MutableLiveData<Result<DevicesResult>>.fetchLoginDevicesWithEmail(
    authWithMelnevexUseCase: AuthWithMelnevexUseCase,
    fetchLoginDevicesUseCase: FetchLoginDevicesUseCase,
    request: AuthWithEmailRequest
): ObTokenModel? {
    postValue(ResultLoading)
    // The sign-in request's app code and API key are reused for the devices request.
    return fetchLoginDevicesWithToken(authWithMelnevexUseCase.execute(request), fetchLoginDevicesUseCase, request.appCode, request.melnevexRestApiKey)
}

suspend fun MutableLiveData<Result<DevicesResult>>.fetchLoginDevicesWithFacebook(
    authWithMelnevexUseCase: AuthWithMelnevexUseCase,
    fetchLoginDevicesUseCase: FetchLoginDevicesUseCase,
    request: AuthWithFacebookRequest
): ObTokenModel? {
    postValue(ResultLoading)
    return fetchLoginDevicesWithToken(authWithMelnevexUseCase.execute(request), fetchLoginDevicesUseCase, request.appCode, request.melnevexRestApiKey)
}

/**
 * The signed-in token's "Bearer" value and numeric id go into the devices request; the token is
 * returned so that later deletions can use it.
 */
private suspend fun MutableLiveData<Result<DevicesResult>>.fetchLoginDevicesWithToken(
    authResult: Result<out ObTokenResult>,
    fetchLoginDevicesUseCase: FetchLoginDevicesUseCase,
    appCode: String,
    melnevexRestApiKey: String
): ObTokenModel? {
    // A success with a token fetches the devices and returns the token; e.g. access token "abc"
    // and id 42 give "Bearer abc" and "42". A success without data returns null and posts nothing
    // more, so ResultLoading stays in place. A failure is posted again with its cause.
    when (authResult) {
        is ResultSuccess -> return authResult.item?.data?.also { token ->
            fetchLoginDevices(
                fetchLoginDevicesUseCase,
                LoginDevicesRequest(
                    melnevexAccessToken = "Bearer ${token.accessToken}",
                    melnevexNumbericId = token.melnevexNumbericId.toString(),
                    appCode = appCode,
                    melnevexRestApiKey = melnevexRestApiKey
                )
            )
        }
        is ResultFailed -> postValue(ResultFailed(authResult.failed))
        is ResultLoading -> {}
    }
    // Reached after a failure or loading; only a successful sign-in returns a token.
    return null
}
