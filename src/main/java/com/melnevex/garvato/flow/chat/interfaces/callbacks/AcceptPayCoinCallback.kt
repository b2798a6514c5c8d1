/*
 * Reports the outcome of paying a coin price request: success, or a Throwable.
 */
package com.melnevex.garvato.flow.chat.interfaces.callbacks

interface AcceptPayCoinCallback {
    fun onPaySuccess()
    fun onRequestError(e: Throwable)
}
