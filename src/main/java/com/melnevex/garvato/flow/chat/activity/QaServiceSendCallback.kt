/*
 * When the confirm dialog is clicked, logs a tracking event and builds a placeholder service
 * message in the chat view. It then sends the placeholder's attachment as JSON with the service
 * chat type and the placeholder's uuid, and closes both the bottom sheet and the dialog.
 */
package com.melnevex.garvato.flow.chat.activity

import android.app.Dialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.melnevex.garvato.analytic.Trackers
import com.melnevex.garvato.dialog.DialogCallback
import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.services.model.enums.ChatType

class QaServiceSendCallback(
    private val activity: ChatActivity,
    private val model: ServicesModel?,
    private val sheet: BottomSheetDialog
) : DialogCallback {

    override fun onClick(dialog: Dialog) {
        // A null model is still tracked, with id 0 and title "unknow", but no message is sent for
        // it.
        Trackers.gaTracker?.trackChatServiceSentEvent(activity.chatRoomId, model?.id ?: 0, model?.title ?: "unknow")
        val dumpMsg = model?.let { activity.requireBinding().chatView.createDumpService(it) }
        dumpMsg?.let {
            val msgBody = Gson().toJson(it.serviceAttachment)
            activity.sendMessage(msgBody, ChatType.SERVICE.value, it.uuid)
        }
        sheet.dismiss()
        dialog.dismiss()
    }
}
