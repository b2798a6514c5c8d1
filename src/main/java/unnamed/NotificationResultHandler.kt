/*
 * Routes notification-screen callbacks to MainNotificationActivity, with mode choosing the action.
 * Error modes stop the refresh spinner or loading dialog and show the error dialog. Result modes
 * unpack a Result and, on success, update the list, unread count, badge and empty-state views.
 * Modes 1, 6 and 8 build fresh handlers for their failures (modes 0, 5 and 7) and
 * NotificationActivityAction objects for loading, so one class serves both a request's result and
 * its error path.
 */
package unnamed

import android.view.View
import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationActivity
import com.melnevex.garvato.helper.BadgeHelper
import com.melnevex.garvato.models.response.NotificationResponse
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultFailed
import com.melnevex.garvato.utils.ResultLoading
import com.melnevex.garvato.utils.ResultSuccess

class NotificationResultHandler(
    val mainNotificationActivity: MainNotificationActivity,
    val mode: Int
) : (Any?) -> Unit {

    /**
     * The mode decides how obj is cast, so passing the wrong type for a mode throws
     * ClassCastException; modes 0 to 8 go to the two handlers and any other mode expects a
     * Boolean.
     */
    override fun invoke(obj: Any?) {
        when (this.mode) {
            0, 4, 5, 7 -> handleError(obj as Throwable)
            1, 2, 3, 6, 8 -> handleResult(obj as Result<*>)
            else -> {
                // Only false closes the SignalR progress; true leaves it showing.
                if (!(obj as Boolean)) {
                    this.mainNotificationActivity.closeProgressConnectSignalR()
                }
            }
        }
    }

    fun handleError(throwable: Throwable) {
        when (this.mode) {
            // Mode 0 is the error path of the list fetch in mode 1, which shows progress through
            // the swipe refresh, so the spinner is stopped instead of a dialog being dismissed.
            0 -> {
                this.mainNotificationActivity.binding.swipeRefresh.isRefreshing = false
                this.mainNotificationActivity.showBaseErrorDialog(throwable)
            }
            else -> {
                this.mainNotificationActivity.dismissLoadingDialog()
                this.mainNotificationActivity.showBaseErrorDialog(throwable)
            }
        }
    }

    fun handleResult(result: Result<*>) {
        when (this.mode) {
            1 -> {
                // Mode 1 handles a page of notifications; failures go to a mode-0 handler and
                // loading to action 0.
                val onError = NotificationResultHandler(this.mainNotificationActivity, 0)
                val onLoading = NotificationActivityAction(this.mainNotificationActivity, 0)
                if (result is ResultSuccess<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val items = result.item as List<NotificationResponse>?
                    val activity = this.mainNotificationActivity

                    activity.binding.swipeRefresh.isRefreshing = false

                    // A null list counts as empty, as the view model's fetch reads it.
                    val isEmpty = items.isNullOrEmpty()

                    // The empty-state text and hidden menu appear only when nothing came back for
                    // the starting page; an empty later page takes the else branch and passes an
                    // empty list to updateData.
                    if (isEmpty && this.mainNotificationActivity.viewModel.isLoadedStartingPage()) {
                        this.mainNotificationActivity.visibilityOptionMenu(false)
                        this.mainNotificationActivity.binding.txtEmptyList.visibility = View.VISIBLE
                    } else {
                        this.mainNotificationActivity.visibilityOptionMenu(true)
                        this.mainNotificationActivity.binding.txtEmptyList.visibility = View.GONE
                        this.mainNotificationActivity.notificationAdapter.updateData(items.orEmpty())
                    }
                } else if (result is ResultFailed) {
                    onError.invoke(result.failed)
                } else if (result is ResultLoading) {
                    onLoading.invoke()
                }
            }
            2 -> {
                if (result is ResultSuccess<*>) {
                    // Mode 2 receives the unread count; a null count reaches the adapter as null
                    // but sets the badge to 0.
                    val unreadCount = result.item as Int?
                    val notificationAdapter = this.mainNotificationActivity.notificationAdapter

                    notificationAdapter.updateUnreadNotificationCount(unreadCount)

                    val badgeHelper = BadgeHelper(this.mainNotificationActivity)
                    val badgeCount = if (unreadCount != null) unreadCount else 0
                    badgeHelper.setBadge(badgeCount)
                }
            }
            3 -> {
                if (result is ResultSuccess<*>) {
                    // Mode 3 refreshes the unread count only when the success item is true; false,
                    // null and non-success results are ignored.
                    val isRead = result.item as Boolean?
                    if (isRead == true) {
                        this.mainNotificationActivity.viewModel.fetchUnreadNotificationCount()
                    }
                }
            }
            6 -> {
                // Mode 6 clears all notifications; its errors go to mode 5, which dismisses the
                // loading dialog before showing the error.
                val onError = NotificationResultHandler(this.mainNotificationActivity, 5)
                val onLoading = NotificationActivityAction(this.mainNotificationActivity, 2)
                if (result is ResultSuccess<*>) {
                    val isCleared = result.item as Boolean?
                    this.mainNotificationActivity.dismissLoadingDialog()
                    // The dialog is dismissed on any success, but the list is cleared, the badge
                    // set to 0 and the empty state shown only when the item is true.
                    if (isCleared == true) {
                        this.mainNotificationActivity.notificationAdapter.clearList()
                        this.mainNotificationActivity.viewModel.fetchUnreadNotificationCount()
                        BadgeHelper(this.mainNotificationActivity).setBadge(0)
                        this.mainNotificationActivity.visibilityOptionMenu(false)
                        this.mainNotificationActivity.binding.txtEmptyList.visibility = View.VISIBLE
                    }
                } else if (result is ResultFailed) {
                    onError.invoke(result.failed)
                } else if (result is ResultLoading) {
                    onLoading.invoke()
                }
            }
            else -> {
                // Any other mode, reached from invoke with 8, marks everything read; errors go to
                // mode 7.
                val onError = NotificationResultHandler(this.mainNotificationActivity, 7)
                val onLoading = NotificationActivityAction(this.mainNotificationActivity, 3)
                if (result is ResultSuccess<*>) {
                    val isRead = result.item as Boolean?
                    this.mainNotificationActivity.dismissLoadingDialog()
                    // Rows are marked read in the adapter and the count refetched, instead of
                    // reloading the list.
                    if (isRead == true) {
                        this.mainNotificationActivity.notificationAdapter.readAllNotification()
                        this.mainNotificationActivity.viewModel.fetchUnreadNotificationCount()
                    }
                } else if (result is ResultFailed) {
                    onError.invoke(result.failed)
                } else if (result is ResultLoading) {
                    onLoading.invoke()
                }
            }
        }
    }
}
