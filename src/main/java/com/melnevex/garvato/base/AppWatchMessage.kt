/*
 * Pairs an integer event code with an optional Bundle of extra data, so one object type can
 * describe any of the events named in the companion.
 */
package com.melnevex.garvato.base

import android.os.Bundle

class AppWatchMessage(
    val messageCode: Int,
    val bundle: Bundle? = null
) {
    /**
     * Codes run from 0 to 20 with no gaps. A new code needs a value not already taken, because two
     * events that share a value can't be told apart by messageCode.
     */
    companion object {
        const val LOGIN_SUCCESS = 0
        const val LOGOUT_SUCCESS = 1
        const val UPDATE_INBOX_DONE = 2
        const val UPDATE_INBOX_WAITING = 3
        const val UPDATE_INBOX_EXPIRED = 4
        const val UPDATE_INBOX_VIDEOCALL = 5
        const val VIDEO_CALL_NOT_AVAILABLE = 6
        const val EVENT_STILL_IN_LIVE = 7
        const val EVENT_SHOW_APP_RATING = 8
        const val EVENT_REFRESH_CONTENT = 9
        const val CREATE_LIVE_SUCCESS = 10
        const val WIDGET_SCROLL_TO_TOP = 11
        const val FEED_SCROLL_TO_TOP = 12
        const val FEED_REFRESH = 13
        const val LIVE_SCROLL_TO_TOP = 14
        const val LIVE_REFRESH = 15
        const val CHAT_READ_ALL = 16
        const val REGISTER_PROVIDER_SUCCESS = 17
        const val USER_BLOCKED = 18
        const val USER_UNBLOCKED = 19
        const val CODE_IN_APP_NOTIFICATION = 20

        /**
         * These are key names for entries in the Bundle, not message codes, so they live in a
         * separate numbering space from the values above.
         */
        const val KEY_NOTIFICATION_RESPONSE: String = "notification_response"
        const val KEY_RETURN_TO_HOME: String = "return_to_home"
    }
}
