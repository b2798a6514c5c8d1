/*
 * Implements payload generation by calling GBillingRepository.generatePayloadGoogleBilling
 * directly. The Result comes back unchanged, and the repository makes it a failure when offline,
 * when the call is unsuccessful or when it throws.
 */
package com.melnevex.garvato.flow.portune.playstore.domain

import com.melnevex.garvato.flow.portune.playstore.repository.GBillingRepository
import com.melnevex.garvato.models.request.GBillingGeneratePayloadRequest
import com.melnevex.garvato.models.response.GBillingGeneratePayloadResponse
import com.melnevex.garvato.utils.Result

class GeneratePayloadGoogleBillingUseCaseImpl(
    private val repository: GBillingRepository,
) : GeneratePayloadGoogleBillingUseCase {

    override suspend fun execute(request: GBillingGeneratePayloadRequest): Result<GBillingGeneratePayloadResponse>? {
        return repository.generatePayloadGoogleBilling(request)
    }
}
