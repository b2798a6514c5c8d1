/*
 * Fulfils the mark-all-read contract by forwarding to the injected repository and returning its
 * Result without change or checks.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.domain

import com.melnevex.garvato.flow.leftdrawer.notification.repository.NotificationRepository
import com.melnevex.garvato.utils.Result

class ReadAllNotificationUseCaseImpl(
  private val repository: NotificationRepository
): ReadAllNotificationUseCase {
  override suspend fun execute(): Result<Boolean> {
    return repository.readAllNotification()
  }

}
