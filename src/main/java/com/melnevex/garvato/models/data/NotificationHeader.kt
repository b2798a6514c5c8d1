/*
 * Header row of view type 1 with a mutable unread count that starts at zero.
 */
package com.melnevex.garvato.models.data

data class NotificationHeader(var unReadCount: Int = 0) : BaseNotificationData() {
    override val viewTypeId: Int get() = 1
}
