/*
 * Contract for a suspending priority QA availability check on one service id.
 */
package com.melnevex.garvato.flow.horobox.domain

import com.melnevex.garvato.utils.Result

interface CheckPriorityQaAvailabilityUseCase {

    suspend fun execute(serviceId: Int): Result<Unit>
}
