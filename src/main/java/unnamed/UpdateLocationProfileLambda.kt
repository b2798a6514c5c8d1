/*
 * Turns a new location into a four-step JSON Patch that replaces latitude, longitude, country and
 * state, and remembers the location in a shared one-slot array. It returns the application user
 * context's profile update stream, set to run on the io scheduler and deliver results on the
 * Android main thread.
 */
package unnamed

import com.melnevex.garvato.GarvaToApplication
import com.melnevex.garvato.flow.location.LocationModel
import com.melnevex.garvato.services.model.JsonPatchModel
import com.melnevex.garvato.services.model.enums.JsonPatchType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class UpdateLocationProfileLambda(val locationHolder: Array<LocationModel>) :
    (LocationModel) -> Any {
    override fun invoke(location: LocationModel): Any {
        // Slot 0 is overwritten on every call, so the holder must have at least one element and
        // keeps only the latest location.
        locationHolder[0] = location

        val latitudeValue = location.latitude.toString()
        val longitudeValue = location.longitude.toString()
        val countryValue: String = location.country.toString()
        val stateValue: String = location.state.toString()

        val latitude = JsonPatchModel("/latitude", JsonPatchType.REPLACE, latitudeValue)
        val longitude = JsonPatchModel("/longitude", JsonPatchType.REPLACE, longitudeValue)
        val country = JsonPatchModel("/CountryName", JsonPatchType.REPLACE, countryValue)
        val state = JsonPatchModel("/location", JsonPatchType.REPLACE, stateValue)
        val patch: MutableList<JsonPatchModel> = ArrayList<JsonPatchModel>()
        patch.add(latitude)
        patch.add(longitude)
        patch.add(country)
        patch.add(state)
        return GarvaToApplication.Companion.getInstance().getAppContext()
            .userContext.updateProfile(patch)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
