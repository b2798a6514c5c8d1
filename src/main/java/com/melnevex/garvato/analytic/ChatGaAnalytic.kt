/*
 * Logs a chat sticker send event to Firebase through AppHelpers.logFirebaseEvent.
 */
package com.melnevex.garvato.analytic

import android.os.Bundle
import com.melnevex.garvato.GarvaToApplication
import unnamed.AppHelpers

object ChatGaAnalytic {

    fun tagEventChatStickerSend(stickerSetId: String?, stickerId: String?) {
        // Nothing is logged unless both ids are present, so this event never carries null
        // parameters.
        if (stickerSetId == null || stickerId == null) return

        val eventName = "chat_sticker_send"
        val params = Bundle().apply {
            putString("sticker_set_id", stickerSetId)
            putString("sticker_id", stickerId)
        }
        AppHelpers.logFirebaseEvent(GarvaToApplication.Companion, eventName, params)
    }
}
