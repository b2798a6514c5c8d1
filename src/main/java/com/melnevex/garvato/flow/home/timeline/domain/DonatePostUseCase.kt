/*
 * Sends a donation described by a TimelineDonateRequest and returns only success or failure.
 */
package com.melnevex.garvato.flow.home.timeline.domain

import com.melnevex.garvato.models.request.TimelineDonateRequest
import com.melnevex.garvato.utils.Result

interface DonatePostUseCase {
    suspend fun execute(request: TimelineDonateRequest): Result<Unit>
}
