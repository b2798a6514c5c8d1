package com.melnevex.garvato.flow.leftdrawer.notification

import com.melnevex.garvato.custom.listener.RecyclerTouchListener

/**
 * When the swipe options close, the row at position is deleted through the activity's adapter, and
 * a null position is passed through unchanged.
 */
class SwipeDeleteListener(private val activity: MainNotificationActivity, private val position: Int?) : RecyclerTouchListener.OnSwipeListener {

    override fun onSwipeOptionsClosed() {
        activity.notificationAdapter.deleteNotification(position)
    }

    override fun onSwipeOptionsOpened() = Unit

}
