/*
 * Fulfils the single-delete contract by handing the call to the injected repository, so the
 * repository alone decides the Int Result.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.domain

import com.melnevex.garvato.flow.leftdrawer.notification.repository.NotificationRepository
import com.melnevex.garvato.utils.Result

class DeleteNotificationUseCaseImpl(
  private val repository: NotificationRepository
): DeleteNotificationUseCase {
  override suspend fun execute(notificationId: Int, position: Int): Result<Int> {
    // Both arguments reach the repository unchanged, in the same order.
    return repository.deleteNotification(notificationId, position)
  }
}
