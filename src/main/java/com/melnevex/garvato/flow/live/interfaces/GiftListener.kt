/*
 * Callbacks to reload the gift list and to report a tapped gift with its page position.
 */
package com.melnevex.garvato.flow.live.interfaces

import com.melnevex.garvato.flow.live.model.GiftModel

interface GiftListener {
    fun onRefreshGiftList()
    /**
     * The gift may be null.
     */
    fun onGiftClick(giftModel: GiftModel?, outerPage: Int, innerPage: Int, itemPosition: Int)
}
