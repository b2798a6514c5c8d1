/*
 * Handles clicks on a location picker screen. Type 0 parses the typed latitude and longitude and
 * animates the map camera to that point. Any other type toggles the options panel and flips the
 * activity's isFirstLoad flag to match.
 */
package unnamed

import android.view.View
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.melnevex.garvato.flow.location.ChooseLocationActivity

class ChooseLocationClickListener(private val activity: ChooseLocationActivity, private val clickType: Int) : View.OnClickListener {

    companion object {
        private const val CHOOSE_LOCATION = 0
    }

    override fun onClick(v: View) {
        when (clickType) {
            CHOOSE_LOCATION -> try {
                // Trimming drops every leading and trailing char at or below space, so " 51.5\n"
                // parses as 51.5.
                val latitude =
                        activity.binding.editLat.text.toString().trim { it <= ' ' }.toDouble()
                val longitude =
                        activity.binding.editLon.text.toString().trim { it <= ' ' }.toDouble()
                val cameraPosition = CameraPosition.Builder()
                        .target(LatLng(latitude, longitude))
                        .zoom(10f)
                        .build()

                // If there is no map yet, the click does nothing; the zoom is fixed at 10.
                if (activity.googleMap != null)
                    activity.googleMap!!.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
            } catch (ex: NumberFormatException) {
                // Coordinates that don't parse are ignored
            }

            else -> if (activity.isFirstLoad) {
                // When isFirstLoad is true, the click collapses the options and clears the flag;
                // the next click expands them and sets the flag again.
                activity.isFirstLoad = false
                activity.setOptionsExpanded(false)
            } else {
                activity.isFirstLoad = true
                activity.setOptionsExpanded(true)
            }
        }
    }
}
