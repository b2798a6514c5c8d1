/*
 * Wraps one notification response as a row of view type 2, apart from the header's view type 1.
 */
package com.melnevex.garvato.models.data

import com.melnevex.garvato.models.response.NotificationResponse

data class NotificationItem(val notification: NotificationResponse) : BaseNotificationData() {
    override val viewTypeId: Int get() = 2
}
