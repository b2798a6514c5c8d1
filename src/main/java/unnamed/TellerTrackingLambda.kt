/*
 * Adds the teller's id, converted to text, and the teller's nickname to a mutable
 * tracking-properties map.
 */
package unnamed

import com.melnevex.garvato.services.model.ShortUserModel
import kotlin.jvm.internal.Lambda

// Every mode records the same teller fields.
class TellerTrackingLambda(val user: ShortUserModel, val mode: Int) :
    Lambda<Unit>(1), (MutableMap<String, String?>) -> Unit {
    private fun fillTellerFields(trackingProperties: MutableMap<String, String?>) {
        // Any existing teller_id and teller_name entries in the map are overwritten.
        trackingProperties["teller_id"] = user.userId.toString()
        trackingProperties["teller_name"] = user.nickname
    }

    override fun invoke(trackingProperties: MutableMap<String, String?>) {
        fillTellerFields(trackingProperties)
    }
}
