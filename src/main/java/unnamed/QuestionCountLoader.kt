/*
 * Sets the view model's unread-question state to Loading, fetches the count for its userId, then
 * publishes Update with the model on success or Error with the failure. Each write loops on
 * compareAndSet, so it replaces whatever value is current.
 */
package unnamed

import com.melnevex.garvato.base.UiState
import com.melnevex.garvato.flow.horobox.model.qa.QuestionCountModel
import com.melnevex.garvato.flow.horobox.viewmodel.QaHoroboxViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

public suspend fun loadQuestionCount(viewModel: QaHoroboxViewModel) {
  viewModel.unReadQuestionCountState.value
  val stateFlow = viewModel.unReadQuestionCountMutableState
  do {
    val prevValue = stateFlow.value
  } while(!stateFlow.compareAndSet(prevValue, UiState.Loading()))
  val result = viewModel.getNewQuestionCountUseCase.execute(viewModel.userId)
  if(result is ResultSuccess) {
    // The item must be a QuestionCountModel, or the cast throws.
    val item = result.item as QuestionCountModel
    do {
      val prevValue = stateFlow.value
    } while(!stateFlow.compareAndSet(prevValue, UiState.Update(item)))
  }
  // A result that is neither ResultSuccess nor ResultFailed leaves the state at Loading.
  if(result is ResultFailed) {
    val failed = result.failed
    do {
      val prevValue = stateFlow.value
    } while(!stateFlow.compareAndSet(prevValue, UiState.Error(failed)))
  }
}
