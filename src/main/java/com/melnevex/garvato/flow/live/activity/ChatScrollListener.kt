/*
 * Records on the activity whether the chat list sits at its end, and hides the new-message group
 * once it does.
 */
package com.melnevex.garvato.flow.live.activity

import android.view.View

class ChatScrollListener(private val activity: LivePublisherActivity) : BaseLiveActivity.LiveChatListener {

    override fun onScroll(isEndOfRecyclerView: Boolean) {
        activity.isEndOfRecyclerView = isEndOfRecyclerView
        if (isEndOfRecyclerView) {
            //Hide groupNewMessageComing;
            activity.liveMaskBinding.groupNewMessageComing.visibility = View.GONE
        }
    }
}
