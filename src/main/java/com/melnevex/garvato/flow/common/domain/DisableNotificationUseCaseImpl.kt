/*
 * Turns notifications off by calling NotificationRepository.disableNotification directly, without
 * withContext, and returns its Result unchanged.
 */
package com.melnevex.garvato.flow.common.domain

import com.melnevex.garvato.flow.common.repository.notification.NotificationRepository
import com.melnevex.garvato.utils.Result

class DisableNotificationUseCaseImpl(
  val repository: NotificationRepository
) : DisableNotificationUseCase {
  override suspend fun execute(): Result<Unit> {
    return repository.disableNotification()
  }

}
