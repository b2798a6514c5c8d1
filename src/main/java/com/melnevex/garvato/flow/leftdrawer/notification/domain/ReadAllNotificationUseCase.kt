/*
 * Contract for marking every notification as read, with a Boolean Result.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.domain

import com.melnevex.garvato.utils.Result

interface ReadAllNotificationUseCase {
  suspend fun execute(): Result<Boolean>
}
