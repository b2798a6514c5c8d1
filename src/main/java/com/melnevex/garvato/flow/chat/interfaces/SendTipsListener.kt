/*
 * Reports how a tip request ended: as a Throwable, or as plain completion.
 */
package com.melnevex.garvato.flow.chat.interfaces

interface SendTipsListener {
    fun onRequestError(e: Throwable)
    fun onRequestFinish()
}
