/*
 * Couples a nullable SignalRService.LocalBinder with a separate non-null flag for whether the
 * service is connected.
 */
package com.melnevex.garvato.models.data.signalr

import com.melnevex.garvato.signalr.SignalRService

data class SignalRServiceData(
    val serviceLocalBinder: SignalRService.LocalBinder?,
    val isSignalRServiceConnected: Boolean
)
