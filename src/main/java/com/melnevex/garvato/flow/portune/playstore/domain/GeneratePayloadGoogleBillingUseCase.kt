/*
 * Declares the suspending step that asks the server to generate a Google billing payload and
 * returns a nullable Result.
 */
package com.melnevex.garvato.flow.portune.playstore.domain

import com.melnevex.garvato.models.request.GBillingGeneratePayloadRequest
import com.melnevex.garvato.models.response.GBillingGeneratePayloadResponse
import com.melnevex.garvato.utils.Result

interface GeneratePayloadGoogleBillingUseCase {
    suspend fun execute(request: GBillingGeneratePayloadRequest): Result<GBillingGeneratePayloadResponse>?
}
