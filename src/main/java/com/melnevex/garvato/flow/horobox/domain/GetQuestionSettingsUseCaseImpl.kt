/*
 * Loads question settings by delegating to QuestionsRepository.getQuestionSettings; success or
 * failure comes from the repository unchanged.
 */
package com.melnevex.garvato.flow.horobox.domain

import com.melnevex.garvato.flow.horobox.model.QuestionSettings
import com.melnevex.garvato.flow.horobox.repository.QuestionsRepository
import com.melnevex.garvato.utils.Result

class GetQuestionSettingsUseCaseImpl(
    private val questionsRepo: QuestionsRepository
) : GetQuestionSettingsUseCase {

    override suspend fun execute(): Result<QuestionSettings> {
        return questionsRepo.getQuestionSettings()
    }
}
