/*
 * An OkHttp interceptor that adds a bearer token to each request and, when the stored token has
 * expired, refreshes it once and retries the request. When no main token is stored, the request
 * goes out with a guest UUID header instead. A request's "Tag" header decides whether the
 * micro-service token or the main token is used, and expiry is checked on that same token. A
 * logout-processing flag in SharedPrefUtils, read and set under a class-level lock, lets one
 * request run the refresh while the others get a synthetic 401. A failed refresh may call
 * forceLogout.
 */
package com.melnevex.garvato.services.auth

import android.util.Log
import com.google.gson.Gson
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.BuildConfig
import com.melnevex.garvato.extension.tryProceed
import com.melnevex.garvato.flow.login.model.auth.result.ObTokenResult
import com.melnevex.garvato.services.AppContext
import com.melnevex.garvato.services.model.LogoutParam
import com.melnevex.garvato.services.model.MicroServiceModel
import com.melnevex.garvato.services.model.ResponseErrorModel
import com.melnevex.garvato.utils.SharedPrefUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import unnamed.AppUtils2

class AuthInterceptor(
    private val appContext: AppContext
) : Interceptor {

    /**
     * Static helpers that need no interceptor instance; forceLogout reaches the app through the
     * GarvaToApplication.instance singleton.
     */
    companion object {
        /**
         * Name of the request header whose value picks the token path; only the exact value
         * MICRO_SERVICE selects the micro-service token.
         */
        const val TAG = "Tag"
        const val MICRO_SERVICE = "micro_service"

        /**
         * Ends with a space, so that "$SCHEME_AUTH$token" gives the "Bearer <token>" form.
         */
        const val SCHEME_AUTH = "Bearer "
        const val MELNEVEX_REST_API_KEY = "Melnevex-Auth-Rest-Api-Key"

        const val MICRO_SERVICE_API_KEY = "apiKey"
        const val APP_CODE = "appCode"
        const val DEVICE_ID = "deviceId"

        /**
         * Asks the application context to log out, with the flag removeFirebaseToken set.
         */
        fun forceLogout() {
            val adApp = GarvaToApplication.instance
            adApp.appContext.doLogout(
                LogoutParam(
                    null,
                    null,
                    false,
                    true,
                    true,
                    removeFirebaseToken = true,
                    logOutCallback = null
                )
            )
        }

        /**
         * Builds a 401 reply locally, without a network call. Its body is a ResponseErrorModel
         * serialized with Gson, so callers parse it the same way as a server error.
         */
        fun tokenExpiredResponse(request: Request): Response {
            val responseError = ResponseErrorModel()
            responseError.errorCode = 401
            responseError.errorMessage = "Token expired"
            val jsonError = Gson().toJson(responseError)
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(401)
                .message("Token expired")
                .body(jsonError.toResponseBody("application/json".toMediaTypeOrNull()))
                .build()
        }
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val context = appContext.context
        // Falls back to "" when no micro-service token is stored. It is a var because a successful
        // micro-service refresh replaces it.
        val microServiceModel = SharedPrefUtils.getMicroServiceAccessToken(context)
        var newToken = if (microServiceModel?.accessToken != null) microServiceModel.accessToken else ""
        // A null model here means no main token is stored, which sends the request down the guest
        // branch.
        val obTokenModel = SharedPrefUtils.getAccessToken(appContext.context)
        val accessToken = obTokenModel?.accessToken
        val originalRequest = chain.request()

        val header = originalRequest.header(TAG)
        return if (obTokenModel == null) {
            val builder = originalRequest.newBuilder()
            val applicationContext = GarvaToApplication.instance.applicationContext
            builder.header("User-Guest-Uuid", SharedPrefUtils.getUUIDForGuest(applicationContext))
            proceedWithLogging(chain, builder.build())
        } else {
            // Reads the chosen token again from storage; a missing model counts as not expired.
            val isTokenExpire = if (header != MICRO_SERVICE) {
                val obTokenModel2 = SharedPrefUtils.getAccessToken(context)
                obTokenModel2?.isTokenExpire() ?: false
            } else {
                val microServiceAccessToken = SharedPrefUtils.getMicroServiceAccessToken(context)
                microServiceAccessToken?.isTokenExpire() ?: false
            }

            if (!isTokenExpire) {
                val builder = if (header == MICRO_SERVICE) {
                    originalRequest.newBuilder()
                        .header("Authorization", "$SCHEME_AUTH$newToken")
                } else {
                    originalRequest.newBuilder()
                        .header("Authorization", "$SCHEME_AUTH$accessToken")
                }
                proceedWithLogging(chain, builder.build())
            } else if (synchronized(AuthInterceptor::class.java) {
                    SharedPrefUtils.isLogoutProcessing(context).also {
                        if (!it) SharedPrefUtils.updateLogoutProcessing(true, context)
                    }
                }) {
                tokenExpiredResponse(originalRequest)
            } else {
                SharedPrefUtils.updateLogoutProcessing(true, context)
                return if (header == MICRO_SERVICE) {
                    val microServiceRequest = chain.request()
                    val requestBuilder = microServiceRequest.newBuilder()
                    // The refresh URL is made of the micro-service auth URL, "?apiKey=" and the
                    // app's apiKey. The builder comes from the original request, so that request's
                    // headers go along with the refresh call.
                    val refreshUrl = AppUtils2.concatThree(
                        appContext.microServiceContext.mMicroServiceProvider.authMicroServiceUrl,
                        "?$MICRO_SERVICE_API_KEY=",
                        appContext.apiKey
                    )
                    val json = JSONObject()
                    val requestBody =
                        json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    val request = requestBuilder.post(requestBody).url(refreshUrl).build()

                    val response = proceedWithLogging(chain, request)
                    // The flag is cleared before parsing. Reading body.string() consumes the
                    // refresh body, which is why the original request is sent again separately.
                    if (response.isSuccessful) {
                        SharedPrefUtils.updateLogoutProcessing(false, context)
                        val model = Gson().fromJson(
                            response.body?.string(),
                            MicroServiceModel::class.java
                        )
                        newToken = if (model.accessToken != null) model.accessToken else ""
                        // Passes the new model to the micro-service context so that later requests
                        // can use it.
                        appContext.microServiceContext.injectToken(model)
                        val newRequest = microServiceRequest.newBuilder()
                            .header("Authorization", "$SCHEME_AUTH$newToken")
                            .build()
                        proceedWithLogging(chain, newRequest)
                    } else {
                        // Only a 401 from the refresh forces a logout. Any other failure just
                        // clears the flag, so a later request can try to refresh again.
                        if (response.code == 401) {
                            //Force logout
                            forceLogout()
                        } else {
                            SharedPrefUtils.updateLogoutProcessing(false, context)
                        }
                        // The refresh response is closed because the caller gets the synthetic 401
                        // instead.
                        response.close()
                        tokenExpiredResponse(microServiceRequest)
                    }
                } else {
                    // The expired access token is still sent as the bearer on the refresh call
                    // itself.
                    var token = accessToken.toString()
                    val request = chain.request()
                    val requestBuilder = request.newBuilder()
                    val refreshToken = obTokenModel.refreshToken
                    // Refresh body: appCode, deviceId, reauthenticate "true" and the stored
                    // refresh token, which becomes "" when absent.
                    val json = JSONObject()
                    json.put(APP_CODE, appContext.appCode)
                    json.put(DEVICE_ID, appContext.deviceID)
                    json.put("reauthenticate", "true")
                    json.put("refreshToken", refreshToken ?: "")

                    val requestBody =
                        json.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    val builder = requestBuilder.post(requestBody).url(appContext.authProvider.refreshTokenUrl)
                    builder.header("Authorization", "$SCHEME_AUTH$token")
                    builder.header(MELNEVEX_REST_API_KEY, appContext.melnevexApiKey ?: "")
                    val response = proceedWithLogging(chain, builder.build())

                    if (response.isSuccessful) {
                        SharedPrefUtils.updateLogoutProcessing(false, context)
                        // The parsed result's data holds the new tokens.
                        val tokenModels = Gson().fromJson(response.body?.string(), ObTokenResult::class.java)
                        val data = tokenModels.data
                        // The new token is saved before the retry, so later requests read it from
                        // storage, and put in force for the active user's providers.
                        appContext.replaceActiveUser(data)
                        token = data.accessToken ?: ""
                        // The retry is built from the original request, not from the refresh
                        // builder, so the original URL, method and body are kept.
                        val newRequest = request.newBuilder()
                            .header("Authorization", "$SCHEME_AUTH$token")
                            .header(MELNEVEX_REST_API_KEY, appContext.melnevexApiKey ?: "")
                            .build()
                        proceedWithLogging(chain, newRequest)
                    } else {
                        //Force logout
                        forceLogout()
                        response.close()
                        tokenExpiredResponse(request)
                    }
                }
            }
        }
    }

    /**
     * Sends the request through the tryProceed extension with the application context. Debug
     * builds log the outcome, and the response is returned unchanged.
     */
    private fun proceedWithLogging(chain: Interceptor.Chain, request: Request): Response {
        val response = chain.tryProceed(request, appContext.context.applicationContext)
        if (BuildConfig.DEBUG_MODE) {
            Log.d(
                "inter", "Interceptor : \n" +
                        "isSuccess = ${response.isSuccessful}\n" +
                        "code = ${response.code}\n" +
                        "Url = ${response.request.url}"
            )
        }
        return response
    }
}
