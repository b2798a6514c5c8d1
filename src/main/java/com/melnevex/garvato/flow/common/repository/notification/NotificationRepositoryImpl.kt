/*
 * Turns off push notifications on the server for this device's Firebase messaging token. It first
 * checks whether Google Play Services is available. It then suspends until Firebase returns the
 * token. Only when it has a token does it call NotificationService.
 */
package com.melnevex.garvato.flow.common.repository.notification

import com.google.firebase.messaging.FirebaseMessaging
import com.melnevex.garvato.api.notification.NotificationService
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.utils.GoogleApiAvailabilityHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NotificationRepositoryImpl(
    private val notificationService: NotificationService,
    private val googleApiAvailabilityHelper: GoogleApiAvailabilityHelper
) : NotificationRepository{

    override suspend fun disableNotification(): Result<Unit> {
        // Without Play Services the server call is skipped, and this counts as success rather than
        // failure.
        if(!googleApiAvailabilityHelper.isGooglePlayServiceAvailable()){
            return ResultSuccess(Unit)
        }
        // Bridges the Firebase Task callback into the coroutine. A failed task resumes with null,
        // which returns success without any server call.
        val token = suspendCoroutine<String?>{ continuation ->
            FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                continuation.resume(if (task.isSuccessful) task.result else null)
            }
        } ?: return ResultSuccess(Unit)
        return notificationService.disableNotification(token).convertToResult()
    }
}
