/*
 * Contract for a suspending priority queue check keyed by a question id.
 */
package com.melnevex.garvato.flow.horobox.domain

import com.melnevex.garvato.utils.Result

interface CheckPriorityQueueUseCase {

    suspend fun execute(questionId: Int): Result<Unit>
}
