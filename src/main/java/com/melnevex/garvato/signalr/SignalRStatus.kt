/*
 * Connection states, each with an integer value and a display name that toString returns.
 */
package com.melnevex.garvato.signalr

enum class SignalRStatus (private val strName: String, val value: Int) {
     CONNECTED("connected", 0),
     DISCONNECTED("disconnected", 1),
     ERROR("error", 2),
     STILL_RETRY_CONNECT("retry connect", 3);

    override fun toString(): String {
        return strName
    }
}
