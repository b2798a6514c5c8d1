/*
 * A single click listener class serves three controls on the notification settings screen, with
 * the action chosen at construction deciding which behaviour runs.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.melnevex.garvato.dialog.NotificationRequireController
import com.melnevex.garvato.flow.leftdrawer.setting.NotificationSettingActivity
import com.melnevex.garvato.flow.leftdrawer.setting.SettingCardOfTheDayActivity

class NotificationSettingClickListener(
    private val notificationSettingActivity: NotificationSettingActivity,
    private val action : Int
): View.OnClickListener {

    // action 0: device notification switch, 1: card of the day setting, else: reload settings
    override fun onClick(view: View?) {
        when(action) {
            0 -> {
                // The switch is flipped before the system's app notification settings open, so it
                // shows the new value whatever the user then does there.
                notificationSettingActivity.binding.switchDeviceSetting.isChecked = !notificationSettingActivity.binding.switchDeviceSetting.isChecked
                // A new controller is created on every click.
                val requireController = NotificationRequireController()
                requireController.openAppNotificationSetting(notificationSettingActivity)
            }
            1 -> {
                notificationSettingActivity.startActivity(Intent(notificationSettingActivity, SettingCardOfTheDayActivity::class.java))
            }
            else -> {
                // Any action other than 0 or 1, for example 2, refetches the notification
                // settings.
                notificationSettingActivity.getNotificationSetting()
            }
        }
    }
}
