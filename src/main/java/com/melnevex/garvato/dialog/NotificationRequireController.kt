package com.melnevex.garvato.dialog

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import com.melnevex.garvato.services.model.enums.NotificationRequireType

/**
 * Asks the user to turn the app's notifications on where a screen needs them (a service answer, a
 * live, the card of the day), and opens the system setting for it.
 */
class NotificationRequireController {

    /**
     * Shows the notification-required dialog only when the app's notifications are off; its
     * positive button opens the app's notification setting.
     */
    fun checkNotificationSetting(context: Context, type: NotificationRequireType) {
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) return
        NotificationRequireDialogBuilder.Builder(context)
            .setListener(object : DialogCallback {
                override fun onClick(dialog: Dialog) {
                    openAppNotificationSetting(context)
                }
            })
            .buildDialog()
    }

    fun openAppNotificationSetting(context: Context) {
        val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        context.startActivity(intent)
    }
}
