/*
 * Error details for an event, where status code, source and reason may be null.
 */
package com.melnevex.garvato.models.data.signalr

data class EventExceptionData(
    val httpStatusCode: Int?,
    val source: String?,
    val reason: String?
)
