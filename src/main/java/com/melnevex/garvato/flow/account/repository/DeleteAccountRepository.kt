/*
 * Declares the account-removal calls, temporary or permanent with a reason, and notification
 * opt-out, each returning a Result.
 */
package com.melnevex.garvato.flow.account.repository

import com.melnevex.garvato.utils.Result

interface DeleteAccountRepository {
    suspend fun deleteAccountTemporarily(): Result<Unit>
    suspend fun deleteAccountPermanently(reason: String): Result<Unit>
    suspend fun disableNotification(): Result<Unit>
}
