/*
 * Contract for reporting that a question described by a QuestionStatusModel has been read.
 */
package com.melnevex.garvato.flow.horobox.domain.qa

import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.utils.Result

interface NotifyQuestionReadUseCase {

    suspend fun execute(question: QuestionStatusModel): Result<Unit>
}
