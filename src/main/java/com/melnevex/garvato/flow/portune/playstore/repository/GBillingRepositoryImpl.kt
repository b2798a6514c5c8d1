/*
 * Runs the billing network calls through GBillingService and maps each outcome onto a Result. Both
 * methods check connectivity first and, when offline, return the injected noInternetException
 * without calling the service. Otherwise a successful HTTP response becomes ResultSuccess with its
 * body, which may be null. An unsuccessful response or a thrown exception becomes ResultFailed
 * with the injected generic error. Only the recharge path reports failures to the analytics
 * tracker, and it formats the server's error body when it can.
 */
package com.melnevex.garvato.flow.portune.playstore.repository

import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.api.inapppurchase.GBillingService
import com.melnevex.garvato.helper.ErrorHelper
import com.melnevex.garvato.models.request.GBillingGeneratePayloadRequest
import com.melnevex.garvato.models.request.RechargeCoinRequest
import com.melnevex.garvato.models.response.GBillingGeneratePayloadResponse
import com.melnevex.garvato.models.response.RechargeCoinResponse
import com.melnevex.garvato.utils.NetworkHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import kotlin.io.readText

class GBillingRepositoryImpl(
    private val service: GBillingService,
    private val networkHelper: NetworkHelper,
    private val noInternetException: Throwable,
    private val error: Throwable,
) : GBillingRepository {

    override suspend fun generatePayloadGoogleBilling(request: GBillingGeneratePayloadRequest): Result<GBillingGeneratePayloadResponse>? {
        if (!networkHelper.isNetworkConnected())
            return ResultFailed(noInternetException)

        return try {
            val response = service.generatePayloadGoogleBilling(request)
            if (response.isSuccessful) {
                ResultSuccess(response.body())
            } else {
                ResultFailed(error)
            }
        } catch (e: Exception) {
            ResultFailed(error)
        }
    }

    override suspend fun rechargeCoin(request: RechargeCoinRequest): Result<RechargeCoinResponse>? {
        if (!networkHelper.isNetworkConnected())
            return ResultFailed(noInternetException)

        return try {
            val response = service.rechargeCoin(request)
            if (response.isSuccessful) {
                ResultSuccess(response.body())
            } else {
                // Reading the error body has its own try, so a read or parse failure is still
                // tracked with its exception message and the call still returns ResultFailed.
                try {
                    val errorBody = response.errorBody()?.charStream()?.readText()
                    val errorMessage: String = formatErrorMessage(errorBody)

                    Trackers.gaTracker?.trackRechargeFailEvent(errorMessage)

                } catch (e: Exception) {
                    Trackers.gaTracker?.trackRechargeFailEvent(e.message.toString())

                }
                ResultFailed(error)
            }
        } catch (e: Exception) {
            // An exception from the service call itself is tracked by its message, and a null
            // message is sent as the text "null".
            Trackers.gaTracker?.trackRechargeFailEvent(e.message.toString())
            ResultFailed(error)
        }
    }

    // Builds "[code] message" from the error body, with the message cut to at most 90 characters
    private fun formatErrorMessage(errorBody: String?): String {
        var cutErrorMessage = ""
        try {
            val throwable = Throwable(errorBody)
            val errorMessage = ErrorHelper.getErrorModel(throwable.message.toString())
            val errorCode = errorMessage?.error?.code
            val previewErrorLength = errorMessage?.error?.message?.length ?: 0
            // A 120-character message takes the 90 branch and keeps characters 0 to 89, while a
            // 40-character message is kept whole. With no message, lengthCut is null, the !!
            // throws, and the catch leaves the result empty.
            val lengthCut = if (previewErrorLength < 90) errorMessage?.error?.message?.length else 90
            cutErrorMessage = "[$errorCode] ${errorMessage?.error?.message?.substring(0, lengthCut!!)}"
        } catch (e: Exception) {
        }

        return cutErrorMessage
    }
}
