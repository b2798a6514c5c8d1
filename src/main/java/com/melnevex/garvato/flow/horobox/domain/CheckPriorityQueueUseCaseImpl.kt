/*
 * Performs the priority queue check by forwarding the question id to AnswersRepository and passing
 * its Result back untouched.
 */
package com.melnevex.garvato.flow.horobox.domain

import com.melnevex.garvato.flow.horobox.repository.AnswersRepository
import com.melnevex.garvato.utils.Result

class CheckPriorityQueueUseCaseImpl(
    private val answersRepository: AnswersRepository
) : CheckPriorityQueueUseCase {

    override suspend fun execute(questionId: Int): Result<Unit> {
        return answersRepository.checkPriorityQueue(questionId)
    }
}
