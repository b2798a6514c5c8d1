/*
 * Fulfils the paged-fetch contract by passing the page number to the injected repository and
 * returning its list Result as is, with no filtering or sorting here.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.domain

import com.melnevex.garvato.flow.leftdrawer.notification.repository.NotificationRepository
import com.melnevex.garvato.models.response.NotificationResponse
import com.melnevex.garvato.utils.Result

class FetchNotificationUseCaseImpl (
  private val repository: NotificationRepository
): FetchNotificationUseCase {
  override suspend fun execute(page: Int): Result<List<NotificationResponse>> {
    // The page number is not checked here, so any value the caller gives reaches the repository.
    return repository.fetchNotification(page)
  }
}
