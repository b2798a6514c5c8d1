/*
 * Contract for deleting one notification by id, also given its list position.
 */
package com.melnevex.garvato.flow.leftdrawer.notification.domain

import com.melnevex.garvato.utils.Result

interface DeleteNotificationUseCase {
  suspend fun execute(notificationId: Int, position: Int): Result<Int>
}
