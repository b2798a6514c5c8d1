/*
 * Contract for getting the number of unread notifications as an Int Result.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.domain

import com.melnevex.garvato.utils.Result

interface FetchUnreadNotificationCountUseCase {
  suspend fun execute(): Result<Int>
}
