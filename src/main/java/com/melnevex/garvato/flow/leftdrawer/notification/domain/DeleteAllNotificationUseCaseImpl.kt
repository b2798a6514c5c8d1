/*
 * Fulfils the delete-all contract by passing the call straight to the injected repository and
 * returning its Result unchanged, with no logic of its own.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.domain

import com.melnevex.garvato.flow.leftdrawer.notification.repository.NotificationRepository
import com.melnevex.garvato.utils.Result

class DeleteAllNotificationUseCaseImpl(
  private val repository: NotificationRepository): DeleteAllNotificationUseCase {
  override suspend fun execute(): Result<Boolean> {
    return repository.deleteAllNotification()
  }
}
