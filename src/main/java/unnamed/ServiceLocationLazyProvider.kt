package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory

import com.google.android.gms.location.LocationServices
import com.melnevex.garvato.R
import com.melnevex.garvato.flow.horobox.activity.qa.ServiceLocationActivity

class ServiceLocationLazyProvider(
  val activity: ServiceLocationActivity,
  val kind: Int
) : () -> Any? {
  override fun invoke(): Any? {
    // A nonzero kind decodes the marker drawable and scales it to 200x200 without filtering. Zero
    // returns the fused location client.
    return if (kind != 0) Bitmap.createScaledBitmap(BitmapFactory.decodeResource(activity.resources, R.drawable.ic_map_marker_with_blue_bg), 200, 200, false) else LocationServices.getFusedLocationProviderClient(activity)
  }
}
