/*
 * Unsubscribes the device from eight Firebase Messaging topics: the seven weekday names plus
 * wednesdaynight. unsubscribeFromTopic returns a Task that is not awaited here, so the success
 * toast and the dismiss run right after the calls are issued, whatever their outcome.
 */
package com.melnevex.garvato.flow.leftdrawer.setting

import android.app.Dialog
import android.widget.Toast
import com.google.firebase.messaging.FirebaseMessaging
import com.melnevex.garvato.dialog.DialogCallback

class UnsubscribeTopicsDialogCallback(private val activity: EasterEggActivity) : DialogCallback {
    override fun onClick(dialog: Dialog) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic("sunday")
        FirebaseMessaging.getInstance().unsubscribeFromTopic("monday")
        FirebaseMessaging.getInstance().unsubscribeFromTopic("tuesday")
        FirebaseMessaging.getInstance().unsubscribeFromTopic("wednesday")
        FirebaseMessaging.getInstance().unsubscribeFromTopic("thursday")
        FirebaseMessaging.getInstance().unsubscribeFromTopic("friday")
        FirebaseMessaging.getInstance().unsubscribeFromTopic("saturday")
        FirebaseMessaging.getInstance().unsubscribeFromTopic("wednesdaynight")
        Toast.makeText(activity, "Clear success", Toast.LENGTH_SHORT).show()
        dialog.dismiss()
    }
}
