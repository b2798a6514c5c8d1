/*
 * Publishes a loading state first, so observers can show progress while execute suspends, then
 * replaces it with the result.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.viewmodel.AskQuestionViewModel
import com.melnevex.garvato.utils.ResultLoading

suspend fun loadQuestionSettings(viewModel: AskQuestionViewModel) {
        viewModel.loadQuestionSettingsResult.value = ResultLoading
        viewModel.loadQuestionSettingsResult.value = viewModel.getQuestionSettingsUseCase.execute()
    }
