/*
 * Declares suspend actions on a payment request found by its integer id, each reporting only
 * success or failure.
 */
package com.melnevex.garvato.flow.requestpayments.repository

import com.melnevex.garvato.utils.Result

interface RequestPaymentsRepository {
    suspend fun deleteRequest(requestId: Int): Result<Unit>
    suspend fun archiveRequest(requestId: Int): Result<Unit>
    suspend fun unArchiveRequest(requestId: Int): Result<Unit>
    suspend fun notifyRequestRead(requestId: Int): Result<Unit>
}
