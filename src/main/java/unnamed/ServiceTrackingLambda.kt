/*
 * Fills an event parameter map from a service model, with type choosing the keys. Types other than
 * 0, 1 and 2 write id, user id, price and point.
 */
package unnamed

import com.melnevex.garvato.flow.horobox.model.qa.ServicesModel

class ServiceTrackingLambda(private val model: ServicesModel, private val type: Int) : (MutableMap<String, Any>) -> Unit {

    override fun invoke(p1: MutableMap<String, Any>) {
        when (type) {
            0 -> {
                p1["id"] = model.id.toString()
                // toString on the null-safe chain yields the text "null" when the user or id is
                // missing, so the key is always written.
                p1["user_id"] = model.user?.userId.toString()
            }
            1 -> {
                p1["id"] = model.id.toString()
                // A null title is stored as an empty string rather than left out.
                p1["name"] = model.title.orEmpty()
                p1["cost"] = model.price
                p1["type"] = model.type.toString()
                p1["category_id"] = model.serviceCategoryModel?.id.toString()
                p1["require_user_info"] = model.isRequireUserInfo
                p1["user_id"] = model.user?.userId.toString()
            }
            2 -> {
                p1["user_id"] = model.user?.userId.toString()
            }
            else -> {
                p1["id"] = model.id.toString()
                p1["user_id"] = model.user?.userId.toString()
                p1["price"] = model.price
                p1["point"] = model.pointPrice
            }
        }
    }
}
