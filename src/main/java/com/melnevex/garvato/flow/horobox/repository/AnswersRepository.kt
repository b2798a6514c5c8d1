/*
 * Contract for answer-side checks that return a wrapped Result.
 */
package com.melnevex.garvato.flow.horobox.repository

import com.melnevex.garvato.utils.Result

interface AnswersRepository {

    suspend fun checkPriorityQueue(questionId: Int): Result<Unit>

}
