/*
 * Loads one page of notifications in a coroutine: it posts a loading state, runs the use case for
 * the current page, records the item count on success, then posts the result.
 */
package unnamed

import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationViewModel
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun MainNotificationViewModel.fetchNotifications(scope: CoroutineScope) {
    scope.launch {
        notificationListLiveData.postValue(ResultLoading)
        val result = fetchNotificationUseCase.execute(mCurrentPage)
        if (result is ResultSuccess) {
            // A null list counts as zero items, and on failure the previous count is kept.
            mLoadedItemCount = result.item?.size ?: 0
        }
        notificationListLiveData.postValue(result)
        // The unread count is refreshed only when the first page, page 0, was loaded.
        if (mCurrentPage == 0) {
            fetchUnreadNotificationCount()
        }
    }
}
