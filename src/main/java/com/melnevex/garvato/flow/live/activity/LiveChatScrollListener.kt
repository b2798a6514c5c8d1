/*
 * Records whether the live chat list is scrolled to its end, and hides the new-message indicator
 * once the end is reached.
 */
package com.melnevex.garvato.flow.live.activity

import android.view.View

class LiveChatScrollListener(val activity: LivePlayerActivity) : BaseLiveActivity.LiveChatListener {

    override fun onScroll(isEndOfRecyclerView: Boolean) {
        activity.isEndOfRecyclerView = isEndOfRecyclerView
        if (isEndOfRecyclerView) {
            activity.chatBinding.groupNewMessageComing.setVisibility(View.GONE)
        }
    }
}
