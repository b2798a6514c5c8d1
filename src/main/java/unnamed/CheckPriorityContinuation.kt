/*
 * Runs the view model's priority-queue check, passing null, as a suspend call.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.viewmodel.QaHoroboxItemsViewModel

class CheckPriorityContinuation(private val viewModel: QaHoroboxItemsViewModel) {
    suspend operator fun invoke() = viewModel.checkPriorityQueue(null)
}
