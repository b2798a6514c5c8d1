/*
 * Exposes whether the device has a usable internet connection as LiveData<Boolean>, and also
 * offers helpers for the advertising id and a local IP address. While the LiveData has active
 * observers, a ConnectivityManager callback is registered. Each activation, and each available,
 * capabilities-changed or lost event, re-reads the active network and posts isOnline. The public
 * transport flags are updated in the same pass, so they match the last posted value. When the
 * LiveData becomes inactive, the callback is unregistered and no further updates are posted.
 */
package com.melnevex.garvato.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.LiveData
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import java.net.InetAddress
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

class AdNetworkConnection(context: Context) : LiveData<Boolean>() {

  private val connectivityManager: ConnectivityManager = context.getSystemService(
      Context.CONNECTIVITY_SERVICE
  ) as ConnectivityManager

  /**
   * Written only inside refreshNetworkState; the setters are public, but each refresh overwrites
   * whatever was set.
   */
  var isOnline = false
  var isOverWifi = false
  var isOverCellular = false
  var isOverEthernet = false

  @Suppress("unused")
  private val networkReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      refreshNetworkState()
    }
  }

  // one instance, so the callback registered in onActive is the one unregistered in onInactive
  private val networkStateCallback = NetworkStateCallback()

  /**
   * On API 23 and up, the active network counts as online only if it has both the INTERNET and
   * VALIDATED capabilities; null capabilities clear all flags. Older versions fall back to the
   * deprecated NetworkInfo checks. Example: a Wi-Fi network still behind a captive portal has
   * INTERNET but not VALIDATED, so isOnline becomes false and isOverWifi also stays false.
   */
  private fun refreshNetworkState() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      val networkCapability = connectivityManager.getNetworkCapabilities(
          connectivityManager.activeNetwork
      )
      val hasInternetCapability = networkCapability?.hasCapability(
          NetworkCapabilities.NET_CAPABILITY_INTERNET
      )
      val isValidatedCapability = networkCapability?.hasCapability(
          NetworkCapabilities.NET_CAPABILITY_VALIDATED
      )
      if (
          networkCapability != null && hasInternetCapability == true &&
          isValidatedCapability == true
          ) {
        isOnline = true
        isOverWifi = networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        isOverCellular = networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
        isOverEthernet = networkCapability.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
      } else {
        isOnline = false
        isOverWifi = false
        isOverCellular = false
        isOverEthernet = false
      }
    } else {
      val isConnected = connectivityManager.activeNetworkInfo?.isConnected
      @Suppress("DEPRECATION")
      if (isConnected == true) {
        isOnline = true
        @Suppress("DEPRECATION")
        isOverWifi =
          connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.isConnected == true
        @Suppress("DEPRECATION")
        isOverCellular =
          connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.isConnected == true
        @Suppress("DEPRECATION")
        isOverEthernet =
          connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_ETHERNET)?.isConnected == true
      } else {
        isOnline = false
        isOverWifi = false
        isOverCellular = false
        isOverEthernet = false
      }
    }
    // postValue is used rather than setValue because this runs from the network callback thread as
    // well as from onActive.
    postValue(isOnline)
  }

  /**
   * Returns an empty string when Play services is unavailable, the lookup throws an I/O error, or
   * the id is null. A null adInfo makes the !! throw, and that exception is caught below.
   */
  fun getAdvertisingId(context: Context): String {
    var adInfo: AdvertisingIdClient.Info? = null
    try {
      adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)
    } catch (e: GooglePlayServicesNotAvailableException) {
      e.printStackTrace()
    } catch (e: GooglePlayServicesRepairableException) {
      e.printStackTrace()
    } catch (e: IOException) {
      e.printStackTrace()
    }
    var adId: String? = null
    try {
      adId = adInfo!!.id
    } catch (e: NullPointerException) {
      e.printStackTrace()
    }
    return adId ?: ""
  }

  /**
   * Walks every interface and address, skips loopback, and returns the first match for the
   * requested family; a colon in the text marks IPv6. IPv6 results lose any %zone suffix and are
   * upper-cased, so fe80::1%wlan0 becomes FE80::1. Any exception, or no match, yields an empty
   * string.
   */
  fun getIPAddress(useIPv4: Boolean): String {
    try {
      val interfaces: List<NetworkInterface> = Collections.list(NetworkInterface.getNetworkInterfaces())
      for (intf in interfaces) {
        val addrs: List<InetAddress> = Collections.list(intf.inetAddresses)
        for (addr in addrs) {
          if (!addr.isLoopbackAddress) {
            val sAddr: String = addr.hostAddress
            val isIPv4 = sAddr.indexOf(':') < 0

            if (useIPv4) {
              if (isIPv4) return sAddr
            } else {
              if (!isIPv4) {
                val delim = sAddr.indexOf('%') // drop ip6 zone suffix
                return if (delim < 0) sAddr.uppercase(Locale.ENGLISH) else sAddr.substring(0, delim)
                    .uppercase(Locale.ENGLISH)
              }
            }
          }
        }
      }
    } catch (ignored: Exception) { }
    return ""
  }

  override fun onActive() {
    super.onActive()
    refreshNetworkState()
    // API 24 and up can follow the system default network directly; earlier versions register for
    // cellular, Wi-Fi and Ethernet transports instead.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      connectivityManager.registerDefaultNetworkCallback(networkStateCallback)
    } else {
      connectivityManager.registerNetworkCallback(
          NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
          .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
          .addTransportType(NetworkCapabilities.TRANSPORT_ETHERNET).build(),
          networkStateCallback
      )
    }
  }

  override fun onInactive() {
    super.onInactive()
    // Wrapped in try because unregistering a callback that is not currently registered throws
    // IllegalArgumentException.
    try {
      connectivityManager.unregisterNetworkCallback(networkStateCallback)
    } catch (ex: Exception) { ex.printStackTrace() }
  }

  inner class NetworkStateCallback : ConnectivityManager.NetworkCallback() {

    /**
     * These callbacks re-read the active network's state, so isOnline and the transport flags are
     * refreshed together.
     */
    override fun onAvailable(network: Network) {
      super.onAvailable(network)
      refreshNetworkState()
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
      super.onCapabilitiesChanged(network, networkCapabilities)
      refreshNetworkState()
    }

    override fun onLost(network: Network) {
      super.onLost(network)
      refreshNetworkState()
    }
  }
}
