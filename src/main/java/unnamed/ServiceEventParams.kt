package unnamed

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel

/**
 * Writes analytics parameters for a service into the given map; both option branches write the
 * same keys and values, including a fixed error_code of -1.
 */
class ServiceEventParams(val service: ServicesModel?, val reference: String?, val error: Throwable?, val option: Int) : (MutableMap<String, Any?>) -> Unit {

    override fun invoke(params: MutableMap<String, Any?>) {
        when (option) {
            0 -> {
                // A null service makes id the string "null", while the other service-based entries
                // become null.
                params["id"] = service?.id.toString()
                params["name"] = service?.title
                params["name"] = service?.title
                params["user_id"] = service?.user?.userId?.toString()
                params["user_name"] = service?.user?.nickname
                params["reference"] = reference
                params["cost"] = service?.price
                params["error_code"] = -1
                // error_message is null when no error was passed.
                params["error_message"] = error?.message
            }
            else -> {
                params["id"] = service?.id.toString()
                params["name"] = service?.title
                params["name"] = service?.title
                params["user_id"] = service?.user?.userId?.toString()
                params["user_name"] = service?.user?.nickname
                params["reference"] = reference
                params["cost"] = service?.price
                params["error_code"] = -1
                params["error_message"] = error?.message
            }
        }

    }
}
