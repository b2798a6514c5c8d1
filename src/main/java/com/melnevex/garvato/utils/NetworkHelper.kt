/*
 * Reports connectivity from the active network's capabilities: connected means an active network
 * exists and declares the internet capability. isNetworkAvailable runs the same check, and
 * checkConnection turns the answer into a call to one of two callbacks.
 */
package com.melnevex.garvato.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.melnevex.garvato.exception.NetworkDisconnectedException

/**
 * Tells whether the device has a network connection now.
 */
class NetworkHelper(private val context: Context) {

    fun isNetworkConnected(): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // No active network, or no capabilities reported for it, counts as disconnected.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun isNetworkAvailable(): Boolean = isNetworkConnected()

    /**
     * Runs [success] when connected; otherwise [error] gets a NetworkDisconnectedException.
     */
    fun checkConnection(success: () -> Unit, error: (Throwable) -> Unit) {
        if (isNetworkConnected()) {
            success()
        } else {
            error(NetworkDisconnectedException())
        }
    }
}
