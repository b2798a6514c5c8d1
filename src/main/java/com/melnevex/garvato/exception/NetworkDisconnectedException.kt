/*
 * Exception that always carries a fixed message saying no network connection was found.
 */
package com.melnevex.garvato.exception

class NetworkDisconnectedException : Exception(
    "The device does not seems to be connected to any network"
)
