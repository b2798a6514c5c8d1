/*
 * Reacts to the outcome of a location permission request on the choose-location screen. When
 * permission is granted, it turns on the map's my-location layer and centres the camera at zoom
 * 12. It uses the activity's initial coordinates when they are set; otherwise it uses the last
 * known position from the best enabled provider. When permission is denied, it shows a settings
 * dialog.
 */
package unnamed

import android.content.Context
import android.location.Criteria
import android.location.LocationManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.location.ChooseLocationActivity
import com.melnevex.garvato.helper.DialogHelper

class LocationPermissionHandler(
    private val activity: ChooseLocationActivity
) {
    operator fun invoke(granted: Boolean) {
        if (granted) {
            activity.googleMap?.isMyLocationEnabled = true

            // The initial coordinates are used only when both are strictly positive; in every
            // other case, including 0.0, the device's location is looked up instead.
            if (activity.initialLatitude > 0.0 && activity.initialLongitude > 0.0) {
                activity.googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(activity.initialLatitude, activity.initialLongitude),
                        12F
                    )
                )
            } else {
                activity.locationManager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                val criteria = Criteria()
                val provider =
                    activity.locationManager?.getBestProvider(criteria, true)
                val ml =
                    provider?.let { activity.locationManager?.getLastKnownLocation(it) }
                if (ml != null) {
                    val latitude = ml.latitude
                    val longitude = ml.longitude
                    activity.googleMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), 12F))
                }
            }
        } else {
            DialogHelper.showSettingsDialog(
                activity,
                activity.resources.getString(R.string.permission_external_storage), null
            )
        }
    }
}
