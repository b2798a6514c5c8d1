/*
 * Contract for loading one page of notifications, chosen by the page number.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.domain

import com.melnevex.garvato.models.response.NotificationResponse
import com.melnevex.garvato.utils.Result

interface FetchNotificationUseCase {
  suspend fun execute(page: Int): Result<List<NotificationResponse>>
}
