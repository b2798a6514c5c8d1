/*
 * Archives a question through the view model's use case and reports progress on
 * mutableMoveQuestionState: Loading first, then Update on success or Error carrying the failure.
 */
package unnamed

import com.melnevex.garvato.base.UiState
import com.melnevex.garvato.flow.horobox.model.qa.QuestionStatusModel
import com.melnevex.garvato.flow.horobox.viewmodel.QaHoroboxItemsViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.flow.update

suspend operator fun QaHoroboxItemsViewModel.invoke(question: QuestionStatusModel) {
    mutableMoveQuestionState.update { UiState.Loading() }
    when (val result = archiveQuestionUseCase.execute(question)) {
        is ResultSuccess -> {
            mutableMoveQuestionState.update { UiState.Update(Unit) }
            // The question leaves the list only after a successful archive, and only after the
            // Update state has been published.
            removeQuestion(question)
        }
        is ResultFailed -> {
            mutableMoveQuestionState.update { UiState.Error(result.failed) }
        }
        else -> {}
    }
}
