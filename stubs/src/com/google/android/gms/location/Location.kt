// Stand-in for Google Play services location (com.google.android.gms.location), served only by
// Google's own repository: fixes come from the platform's LocationManager (GPS and network).
package com.google.android.gms.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class LocationRequest private constructor() {
    var interval: Long = 10_000L
        private set
    var priority: Int = PRIORITY_HIGH_ACCURACY
        private set

    var fastestInterval: Long = interval
        private set

    fun setInterval(millis: Long) = apply { interval = millis }
    fun setFastestInterval(millis: Long) = apply { fastestInterval = millis }
    fun setPriority(priority: Int) = apply { this.priority = priority }

    companion object {
        const val PRIORITY_HIGH_ACCURACY = 100

        @JvmStatic
        fun create() = LocationRequest()
    }
}

class LocationResult(val locations: List<Location>) {
    val lastLocation: Location? get() = locations.lastOrNull()
}

abstract class LocationCallback {
    open fun onLocationResult(locationResult: LocationResult) {}
}

class LocationSettingsRequest private constructor() {
    class Builder {
        fun addLocationRequest(request: LocationRequest) = this
        fun build() = LocationSettingsRequest()
    }
}

class LocationSettingsResponse

class SettingsClient internal constructor() {
    /**
     * This succeeds every time, unlike Play services, which fails with a ResolvableApiException
     * when device settings don't meet the request.
     */
    fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> =
        Tasks.forResult(LocationSettingsResponse())
}

class FusedLocationProviderClient internal constructor(context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private val listeners = HashMap<LocationCallback, LocationListener>()

    @SuppressLint("MissingPermission")
    fun requestLocationUpdates(request: LocationRequest, callback: LocationCallback, looper: Looper?): Task<Void> {
        val listener = LocationListener { callback.onLocationResult(LocationResult(listOf(it))) }
        listeners[callback] = listener
        for (provider in listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)) {
            if (manager.isProviderEnabled(provider)) {
                // Unlike the fused provider, this ignores priority and fastest interval and asks
                // each provider that is enabled right now on its own, so one callback can get
                // fixes from both.
                manager.requestLocationUpdates(provider, request.interval, 0f, listener, looper ?: Looper.getMainLooper())
            }
        }
        return Tasks.forResult(null)
    }

    fun removeLocationUpdates(callback: LocationCallback): Task<Void> {
        listeners.remove(callback)?.let { manager.removeUpdates(it) }
        return Tasks.forResult(null)
    }

    @get:SuppressLint("MissingPermission")
    val lastLocation: Task<Location?>
        get() = Tasks.forResult(
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
                .mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        )
}

object LocationServices {
    @JvmStatic
    fun getFusedLocationProviderClient(context: Context) = FusedLocationProviderClient(context)

    @JvmStatic
    fun getSettingsClient(context: Context) = SettingsClient()
}
