/*
 * Declares a suspending operation that turns off notifications and reports the outcome as
 * Result<Unit>.
 */
package com.melnevex.garvato.flow.common.repository.notification

import com.melnevex.garvato.utils.Result

interface NotificationRepository{
    suspend fun disableNotification(): Result<Unit>
}
