/*
 * Passes the result of a notification delete request on to the activity. On success it dismisses
 * the loading dialog and closes the swiped row's visible background. Failure and loading states go
 * to helper handlers built for this activity with fixed mode numbers.
 */
package unnamed

import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationActivity
import com.melnevex.garvato.flow.leftdrawer.notification.SwipeDeleteListener
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class DeleteNotificationResultHandler constructor(private val activity: MainNotificationActivity): (Result<*>) -> Unit {
    override fun invoke(requestResult: Result<*>) {
        val onFailed = NotificationResultHandler(activity, 4)
        val onLoading = NotificationActivityAction(activity, 1)
        when (requestResult) {
            is ResultSuccess<*> -> {
                // The success payload is cast to a nullable Int and handed to the swipe listener,
                // so a payload of any other type throws here.
                val result = requestResult.item as Int?
                activity.dismissLoadingDialog()
                activity.touchListener?.closeVisibleBG(SwipeDeleteListener(activity, result))
            }
            is ResultFailed -> {
                onFailed.invoke(requestResult.failed)
            }
            is ResultLoading -> {
                onLoading.invoke()
            }
        }
    }
}
