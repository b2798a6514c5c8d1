package unnamed

import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationViewModel
import com.melnevex.garvato.utils.ResultLoading

/**
 * Publishes a loading marker to the unread-count LiveData, then posts whatever result the count
 * use case returns.
 */
suspend fun MainNotificationViewModel.fetchUnreadNotifications() {
        unreadNotificationCountLiveData.postValue(ResultLoading)
        unreadNotificationCountLiveData.postValue(fetchUnreadNotificationCountUseCase.execute())
    }
