/*
 * Writes a service's id, title, the user id, and the teller name into a tracking parameter map,
 * overwriting any existing values under those keys.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel

/**
 * Fills the tracking event parameters for a service.
 */
class ServiceEventTracker(
    private val service: ServicesModel?,
    private val userId: Int,
    private val tellerName: String?,
    private val mode: Int
) : (MutableMap<String, String?>) -> Unit {
    override operator fun invoke(p1: MutableMap<String, String?>) {
        fillEventParams(p1)
    }

    private fun fillEventParams(params: MutableMap<String, String?>) {
        when (mode) {
            // Mode 0 tolerates a null service and stores null for both id and name.
            0 -> {
                params["id"] = service?.id?.toString()
                params["name"] = service?.title
                params["user_id"] = userId.toString()
                params["teller_name"] = tellerName
            }
            else -> {
                // Every other mode requires a non-null service and throws NullPointerException
                // otherwise.
                params["id"] = service!!.id.toString()
                params["name"] = service.title
                params["user_id"] = userId.toString()
                params["teller_name"] = tellerName
            }
        }
    }
}
