/*
 * Posts a loading marker, suspends for the use case's deletion by index and id, then posts that
 * result to the same live data.
 */
package unnamed

import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationViewModel
import com.melnevex.garvato.utils.ResultLoading

suspend fun MainNotificationViewModel.deleteNotification(index: Int, id: Int) {
    deleteNotificationLiveData.postValue(ResultLoading)
    val resultRx = deleteNotificationUseCase.execute(index, id)

    deleteNotificationLiveData.postValue(resultRx)
}
