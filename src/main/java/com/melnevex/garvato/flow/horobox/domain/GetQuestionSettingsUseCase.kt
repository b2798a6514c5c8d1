/*
 * Contract for loading QuestionSettings as a Result, taking no arguments.
 */
package com.melnevex.garvato.flow.horobox.domain

import com.melnevex.garvato.flow.horobox.model.QuestionSettings
import com.melnevex.garvato.utils.Result

interface GetQuestionSettingsUseCase {

    suspend fun execute(): Result<QuestionSettings>
}
