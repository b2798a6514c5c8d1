/*
 * A touch listener shared by two screens, where kind picks the branch: kind 0 hides a chat inbox
 * entry, and any other kind deletes a notification. Both act on touch-down (actionMasked 0,
 * ACTION_DOWN) at the bound adapter position, and both return true, consuming the event.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.chat.fragment.MainChatTabFragment
import com.melnevex.garvato.flow.chat.fragment.RequestHideUserInbox2
import com.melnevex.garvato.flow.leftdrawer.notification.MainNotificationActivity
import com.melnevex.garvato.models.data.NotificationItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ItemTouchListener(private val target: Any, private val position: Int, private val kind: Int) : View.OnTouchListener {

  override fun onTouch(view: View?, event: MotionEvent?): Boolean {
    return when (this.kind) {
      0 -> {
        val fragment = this.target as MainChatTabFragment

        val motionEvent = event
        
        val i = position
        
        if (motionEvent != null && motionEvent.actionMasked == 0) {
          val inboxModel = fragment.inboxAdapter?.getItem(i)
          if (inboxModel != null) {
            // Hides the inbox session on the io scheduler and runs ChatDeleteAction on completion,
            // then hands the result to RequestHideUserInbox2 on the main thread.
            GarvaToApplication.instance.appContext.userContext.hideUserInbox(
                inboxModel.sessionId).doOnComplete(ChatDeleteAction(fragment,
                inboxModel.sessionId)).subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()).subscribe(RequestHideUserInbox2(fragment, i))
          }
        }
        true
      }
      else -> {
        val activity = this.target as MainNotificationActivity
        val motionEvent = event

        val i = position

        val notificationItem = activity.notificationAdapter
        // The size check skips positions no longer in the adapter, for example position 3 when
        // only three items remain.
        if (motionEvent != null && motionEvent.actionMasked == 0 && notificationItem.getItems().size > i) {
          activity.viewModel.deleteNotification(
              (notificationItem.getItem(i) as NotificationItem).notification.id, i)
        }
        true
      }
    }
  }
}
