/*
 * Contract for extending the service timeout of one question.
 */
package com.melnevex.garvato.flow.horobox.domain

import com.melnevex.garvato.utils.Result

interface ExtendServiceTimeoutUseCase {

    suspend fun execute(questionId: Int): Result<Unit>
}
