/*
 * Fulfils the single mark-read contract by passing the notification id to the injected repository.
 * The Boolean Result it returns is handed back as is, with no extra checks.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.domain

import com.melnevex.garvato.flow.leftdrawer.notification.repository.NotificationRepository
import com.melnevex.garvato.utils.Result

class UpdateReadNotificationStatusUseCaseImpl (
  private val repository: NotificationRepository
): UpdateReadNotificationStatusUseCase {
  override suspend fun execute(notificationId: Int): Result<Boolean> {
    return repository.updateReadNotificationStatus(notificationId)
  }
}
