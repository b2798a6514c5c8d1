/*
 * Callbacks that report whether a token refresh succeeded or failed.
 */
package com.melnevex.garvato.listener

interface RefreshTokenListener {

    fun onRefreshTokenSuccess()

    fun onRefreshTokenFail()
}
