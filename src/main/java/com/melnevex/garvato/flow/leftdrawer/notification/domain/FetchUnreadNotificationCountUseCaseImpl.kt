/*
 * Fulfils the unread-count contract by asking the injected repository and returning its Result
 * directly, with no caching, so every call reaches the repository.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.domain

import com.melnevex.garvato.flow.leftdrawer.notification.repository.NotificationRepository
import com.melnevex.garvato.utils.Result

class FetchUnreadNotificationCountUseCaseImpl (
  private val repository: NotificationRepository
): FetchUnreadNotificationCountUseCase {
  override suspend fun execute(): Result<Int> {
    return repository.fetchUnreadNotificationCount()
  }
}
