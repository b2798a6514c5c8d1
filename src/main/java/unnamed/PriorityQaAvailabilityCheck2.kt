/*
 * Runs the view model's priority QA availability check for priorityId and stores the outcome in
 * priorityQaAvailable.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.viewmodel.AskQuestionViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultSuccess

class PriorityQaAvailabilityCheck2(
        private val viewModel: AskQuestionViewModel,
        private val priorityId: Int
) {

    suspend fun invoke() {
        // Success sets true and failure sets false, while any other result leaves the previous
        // value untouched.
        when (val result = viewModel.checkPriorityQaAvailabilityUseCase.execute(priorityId)) {
            is ResultSuccess -> viewModel.priorityQaAvailable.value = true
            is ResultFailed -> viewModel.priorityQaAvailable.value = false
            else -> {}
        }
    }
}
