/*
 * Reports sticker sends from chat through AnalyticsManager, with the set and sticker ids as
 * parameters.
 */
package com.melnevex.garvato.analytic.tracker

import com.melnevex.garvato.analytic.AnalyticsManager
import com.melnevex.garvato.analytic.AnalyticKey.STICKER_ID
import com.melnevex.garvato.analytic.AnalyticKey.STICKER_SET_ID

class ChatTracker(
    manager: AnalyticsManager,
) : BaseTracker(
    manager,
) {

    fun trackChatStickerSendEvent(
        stickerSetId: String?,
        stickerId: String?,
    ) {
        // A missing id suppresses the whole event here instead of just leaving out its parameter.
        if (stickerSetId != null && stickerId != null) {
            manager.trackEvent(
                eventName = "chat_sticker_send",
                params = {
                    addParam(STICKER_SET_ID, stickerSetId)
                    addParam(STICKER_ID, stickerId)
                },
            )
        }
    }
}
