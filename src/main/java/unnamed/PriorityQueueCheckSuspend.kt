/*
 * Runs the view model's priority-queue check for the given priority and calls back with null on
 * success or the failure value on failure.
 */
package unnamed

import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationViewModel
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

suspend fun checkPriorityQueueSuspend(
    mainNotificationViewModel: MainNotificationViewModel,
    priority: Int,
    callback: (Throwable?) -> Unit,
) {
    // A loading result invokes nothing, so the callback may never run.
    when (val result = mainNotificationViewModel.checkPriorityQueueUseCase.execute(priority)) {
        is ResultSuccess -> callback(null)

        is ResultFailed -> callback(result.failed)

        is ResultLoading -> {}
    }
}
