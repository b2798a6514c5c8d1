/*
 * Holds a mutable connection state that starts as DISCONNECTED until reassigned.
 */
package com.melnevex.garvato.services

class SignalRServiceStatus {
    var connectionState: ConnectionState = ConnectionState.DISCONNECTED

    enum class ConnectionState {
        DISCONNECTED,
        CONNECTED,
        CONNECTING
    }
}
