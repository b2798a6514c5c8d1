/*
 * Handles one location fix for ServiceLocationActivity. On the first result it stops further
 * updates, stores the newest location on the activity, marks it on the map and enables the Confirm
 * button.
 */
package com.melnevex.garvato.flow.horobox.activity.qa

import android.view.View

import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.maps.model.LatLng
import com.melnevex.garvato.R

class CurrentLocationCallback(
    private val callback: (() -> Unit)?,
    private val activity: ServiceLocationActivity
) : LocationCallback() {
    override fun onLocationResult(locationResult: LocationResult) {
        super.onLocationResult(locationResult)
        callback?.invoke()
        activity.fusedLocationClient.removeLocationUpdates(this)
        // The last entry is the newest. An empty list changes nothing, so the progress bar stays
        // visible.
        var location = locationResult.locations.takeIf { it.isNotEmpty() }?.last()
        location?.let {
            activity.binding.progressBar.visibility = View.GONE
            activity.currentLatLng = LatLng(it.latitude, it.longitude)
            activity.currentLatLng?.let { it1 ->
                activity.showMarker(it1)
            }
            activity.setButtonEnabled(activity.binding.btnConfirm, true, R.color.punch)
        }
    }
}
