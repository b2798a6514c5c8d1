/*
 * Posts a loading state and then the result of the delete-all use case to the view model's live
 * data, so observers see loading first.
 */
package unnamed

import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationViewModel
import com.melnevex.garvato.utils.ResultLoading

class DeleteAllNotificationsLambda(
    private val viewModel: MainNotificationViewModel
) {
    suspend fun run() {
        viewModel.deleteAllNotificationLiveData.postValue(ResultLoading)
        viewModel.deleteAllNotificationLiveData.postValue(viewModel.deleteAllNotificationUseCase.execute())
    }
}
