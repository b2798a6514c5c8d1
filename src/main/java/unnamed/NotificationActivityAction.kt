package unnamed

import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationActivity

/**
 * Updates the loading state of a MainNotificationActivity: mode 0 turns on the swipe-refresh
 * spinner, and every other mode shows the loading dialog.
 */
class NotificationActivityAction(val activity: MainNotificationActivity, val mode: Int) : Function0<Unit> {

    override fun invoke() {
        when (mode) {
            0 -> {
                activity.binding.swipeRefresh.isRefreshing = true
            }
            1 -> {
                activity.showLoadingDialog()
            }
            2 -> {
                activity.showLoadingDialog()
            }
            else -> {
                activity.showLoadingDialog()
            }
        }
    }
}
