/*
 * Reverse-geocodes a latitude and longitude into one LocationModel when subscribed. It emits the
 * model and then completes. It signals an error when no address comes back or the lookup throws
 * IOException.
 */
package unnamed

import android.location.Geocoder
import com.melnevex.garvato.flow.location.LocationModel
import com.melnevex.garvato.services.AppContext
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.IOException
import java.util.Locale

class GeocodeLocationSubscriber(private val appContext: AppContext, private val latitude: Double, private val longitude: Double) : ObservableOnSubscribe<LocationModel> {
    override fun subscribe(emitter: ObservableEmitter<LocationModel>) {
        try {
            // Results are requested with a Thai locale, so returned names follow that language
            // where the geocoder has it.
            val geocoder = Geocoder(appContext.context, Locale("th", "TH"))
            // At most one address is requested, and only the first is read.
            val addressList = geocoder.getFromLocation(latitude, longitude, 1)
            if (addressList != null && addressList.size > 0) {
                val city = addressList[0].locality
                val state = addressList[0].adminArea
                val countryCode = addressList[0].countryCode
                val country = addressList[0].countryName
                val postalCode = addressList[0].postalCode
                // Any of these address fields may be null and goes to the builder as is.
                emitter.onNext(LocationModel.Builder().setLatitude(latitude).setLongitude(longitude).setCity(city)
                        .setState(state).setCountry(country).setPostalCode(postalCode)
                        .setCountryCode(countryCode).build())
                emitter.onComplete()
            } else emitter.onError(Exception("Location not found"))
        } catch (e: IOException) { emitter.onError(e) } }
}
