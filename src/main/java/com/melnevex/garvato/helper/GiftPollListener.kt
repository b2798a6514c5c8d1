/*
 * Turns a fetched gift into the gift suggestion bottom sheet, which the helper shows at once or
 * queues while paused.
 */
package com.melnevex.garvato.helper

import com.melnevex.garvato.flow.live.model.GiftModel

class GiftPollListener(
        private val helper: LiveSuggestViewerHelper)
    : LiveSuggestViewerHelper.LiveSuggestViewerListener {

    override fun onGetGiftSuccess(giftModel: GiftModel) {
        helper.showGiftSuggestBottomSheet(giftModel)
    }

}
