/*
 * Contract for archiving a question described by a QuestionStatusModel, reporting the outcome as
 * Result<Unit>.
 */
package com.melnevex.garvato.flow.horobox.domain.qa

import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.utils.Result

interface ArchiveHoroboxQuestionUseCase {

    suspend fun execute(question: QuestionStatusModel): Result<Unit>
}
