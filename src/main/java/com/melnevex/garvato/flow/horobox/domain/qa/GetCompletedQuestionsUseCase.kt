/*
 * Contract for one page of completed questions for a user, taking length, page and an isOwner
 * flag.
 */
package com.melnevex.garvato.flow.horobox.domain.qa

import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.utils.Result

interface GetCompletedQuestionsUseCase {

    suspend fun execute(
        length: Int,
        page: Int,
        userId: Int,
        isOwner: Boolean
    ): Result<List<QuestionStatusModel>>
}
