/*
 * Posts a loading state to readAllNotificationLiveData, runs the read-all use case, and then posts
 * its result to the same LiveData.
 */
package unnamed

import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationViewModel
import com.melnevex.garvato.utils.ResultLoading

suspend fun MainNotificationViewModel.readAllNotificationsLoader() {
    readAllNotificationLiveData.postValue(ResultLoading)
    readAllNotificationLiveData.postValue(readAllNotificationUseCase.execute())
}
