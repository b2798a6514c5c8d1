/*
 * Pairs a SignalRStatus with a message; error defaults to null when none is given.
 */
package com.melnevex.garvato.models.data.signalr

import com.melnevex.garvato.signalr.SignalRStatus

data class SignalRConnectionStatus(
    val message: String,
    val status: SignalRStatus,
    val error: Throwable? = null
)
