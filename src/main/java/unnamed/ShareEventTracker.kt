/*
 * Fills an analytics parameter map for a share event from the service model, user, share action,
 * URL and reference given at construction. Invoking it with a map writes those six keys into that
 * map.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel
import com.melnevex.garvato.services.model.enums.ShareAction
import kotlin.jvm.internal.Lambda

class ShareEventTracker(
    private val serviceModel: ServicesModel?,
    private val userId: String?,
    private val shareAction: ShareAction,
    private val actionUrl: String?,
    private val reference: String?,
    private val action: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    fun fillEventParams(map: Map<String, Any?>) {
        // The map must be mutable at runtime, or the writes throw.
        val map = map as MutableMap<String, Any?>
        // Without a service model, the id falls back to "0" and the name becomes null.
        map["id"] = if (serviceModel != null) {
            serviceModel!!.id.toString()
        } else "0"
        map["name"] = serviceModel?.title
        map["user_id"] = userId
        map["type"] = shareAction.toString()
        map["action_url"] = actionUrl
        map["reference"] = reference
    }

    override fun invoke(p1: Any?) {
        fillEventParams(p1 as Map<String, Any?>)
    }
}
