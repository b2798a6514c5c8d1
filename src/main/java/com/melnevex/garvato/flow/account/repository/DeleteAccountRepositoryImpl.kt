/*
 * Carries out account removal through UserService, wrapping each response with convertToResult. It
 * turns off notifications for this device by sending the device's Firebase messaging token to
 * NotificationService. The notification step needs Play Services. Without them, or without a
 * token, it reports success and makes no call.
 */
package com.melnevex.garvato.flow.account.repository

import com.google.firebase.messaging.FirebaseMessaging
import com.melnevex.garvato.api.notification.NotificationService
import com.melnevex.garvato.api.user.UserService
import com.melnevex.garvato.extension.convertToResult
import com.melnevex.garvato.models.request.DeleteAccountRequest
import com.melnevex.garvato.utils.GoogleApiAvailabilityHelper
import com.melnevex.garvato.utils.Result
import com.melnevex.garvato.utils.ResultSuccess

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DeleteAccountRepositoryImpl(
    private val userService: UserService,
    private val notificationService: NotificationService,
    private val googleApiAvailabilityHelper: GoogleApiAvailabilityHelper
) : DeleteAccountRepository {
    override suspend fun deleteAccountTemporarily(): Result<Unit> {
        return userService.deleteAccountTemporarily().convertToResult()
    }

    override suspend fun deleteAccountPermanently(reason: String): Result<Unit> {
        return userService.deleteAccountPermanently(DeleteAccountRequest(reason))
            .convertToResult()
    }

    override suspend fun disableNotification(): Result<Unit> {
        val token = if (googleApiAvailabilityHelper.isGooglePlayServiceAvailable()) {
            // suspendCoroutine suspends the caller until Firebase finishes the token task. A
            // failed task resumes with null instead of throwing.
            suspendCoroutine<String?> {
                FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
                    it.resume(if (task.isSuccessful) task.result else null)
                }
            }
        } else null

        // For example, when Play Services are missing the token is null, so ResultSuccess(Unit) is
        // returned and NotificationService is never called.
        return if (token == null) {
            return ResultSuccess(Unit)
        } else {
            notificationService.disableNotification(token).convertToResult()
        }
    }
}
