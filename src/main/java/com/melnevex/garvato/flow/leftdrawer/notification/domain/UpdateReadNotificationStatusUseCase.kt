/*
 * Contract for marking one notification as read, selected by its id.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.domain

import com.melnevex.garvato.utils.Result

interface UpdateReadNotificationStatusUseCase {
  suspend fun execute(notificationId: Int): Result<Boolean>
}
