/*
 * Handles two buttons on the service location screen, chosen by clickAction.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.activity.qa.ServiceLocationActivity

class ServiceLocationClickListener(
    private val activity: ServiceLocationActivity,
    private val clickAction: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (clickAction) {
            // Action 0 hands the current coordinates back under CURRENT_LAT_LONG with RESULT_OK
            // and closes the screen; the result is set before leaving so the caller receives it.
            0 -> {
                val intent = Intent()
                intent.putExtra("CURRENT_LAT_LONG", activity.currentLatLng)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.onBackPressed()
            }
            else -> {
                // Any other action drops the stored location, swaps the refresh button for a
                // confirm button shown disabled in the punch color, and starts location updates
                // again.
                activity.latLong = null
                activity.binding.btnGetNewCurrentLocation.visibility = View.GONE
                activity.binding.btnConfirm.visibility = View.VISIBLE
                activity.setButtonEnabled(
                    activity.binding.btnConfirm,
                    isEnabled = false,
                    backgroundColor = R.color.punch
                )
                ServiceLocationActivity.startLocationUpdates(activity)
            }
        }
    }
}
