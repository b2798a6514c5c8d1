/*
 * Fills an event map with a service's details, with mode choosing the key set and null handling.
 * Every mode writes id, name, cost, point, user and reference, and mode 2 and the fallback mode
 * also write flashsale.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel

class ServiceEventTrackingLambda(
    val service: ServicesModel?,
    val discountCode: String?,
    val reference: String?,
    val mode: Int
) : (MutableMap<String, Any?>) -> Unit {

    override fun invoke(obj: MutableMap<String, Any?>) {
        when (this.mode) {
            // Mode 0 accepts a null service, leaving those values null, and adds use_discount_code
            // only when a code exists.
            0 -> {
                obj["id"] = this.service?.id?.toString()
                obj["name"] = this.service?.title
                obj["name"] = this.service?.title
                obj["cost"] = this.service?.price
                obj["cost"] = this.service?.price
                obj["point"] = this.service?.pointPrice
                obj["user_id"] = this.service?.user?.userId?.toString()
                obj["user_name"] = this.service?.user?.nickname
                val discountCode = this.discountCode
                if (discountCode != null) {
                    obj["use_discount_code"] = discountCode
                }
                obj["reference"] = this.reference
            }
            1 -> {
                // Mode 1 needs a service, since !! throws NullPointerException otherwise; a
                // missing discount code is stored as null.
                val service = this.service!!
                obj["id"] = service.id.toString()
                obj["name"] = service.title
                obj["cost"] = service.price
                obj["point"] = service.pointPrice
                obj["use_discount_code"] = this.discountCode
                obj["user_id"] = service.user?.userId?.toString()
                obj["user_name"] = service.user?.nickname
                obj["reference"] = this.reference
            }
            2 -> {
                // String.valueOf semantics: a missing service yields "null"
                obj["id"] = this.service?.id.toString()
                obj["name"] = this.service?.title
                obj["cost"] = this.service?.price
                obj["point"] = this.service?.pointPrice
                obj["user_id"] = this.service?.user?.userId?.toString()
                obj["user_name"] = this.service?.user?.nickname
                obj["reference"] = this.reference
                // This is stored as a Boolean here, while the fallback mode stores the strings
                // "true" or "false".
                obj["flashsale"] = this.service != null && this.service.flashSale != null
                // A null code becomes "", so the key is present in every call of this mode.
                obj["use_discount_code"] = this.discountCode ?: ""
            }
            else -> {
                // Like mode 1, this needs a non-null service.
                val service = this.service!!
                obj["id"] = service.id.toString()
                obj["name"] = service.title
                obj["cost"] = service.price
                obj["point"] = service.pointPrice

                val user = service.user
                obj["user_id"] = user?.userId?.toString()
                val user2 = service.user

                obj["user_name"] = user2?.nickname

                obj["reference"] = this.reference
                obj["flashsale"] = if (service.flashSale != null) "true" else "false"
                obj["use_discount_code"] = this.discountCode ?: ""
            }
        }
    }
}
