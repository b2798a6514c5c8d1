/*
 * Contract for deleting every notification, with the outcome given as a Boolean Result.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.domain

import com.melnevex.garvato.utils.Result

interface DeleteAllNotificationUseCase {
  suspend fun execute(): Result<Boolean>
}
