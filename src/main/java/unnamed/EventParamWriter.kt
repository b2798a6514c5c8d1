/*
 * One function object stands in for many small lambdas, dispatched on kind. Kinds 0 to 26 write
 * value into an event-parameter map under a key chosen by kind. Kinds 27 and 28 test whether a
 * DevicesModel or a Purchase matches value. Any higher kind returns value prefixed to a string
 * argument.
 */
package unnamed

import com.android.billingclient.api.Purchase
import com.melnevex.garvato.flow.login.model.auth.DevicesModel

class EventParamWriter(private val value: String, private val kind: Int) : (Any) -> Any {
    fun writeEventParam(param: MutableMap<String, String>) {
        when (kind) {
            0, 1 -> param["number"] = value
            2 -> param["notification_system_enable"] = value
            3 -> param["ranking_type"] = value
            4, 9, 10 -> param["village_id"] = value
            5 -> param["error_recharge_message"] = value
            6, 22 -> param["type"] = value
            7 -> param["hand"] = value
            8 -> param["sort"] = value
            11 -> param["discount_code"] = value
            12, 17 -> param["mission_id"] = value
            13, 14, 15, 20, 21 -> param["reward_id"] = value
            16, 18, 19 -> param["dialog_name"] = value
            else -> param["search_keyword"] = value
        }
    }

    /**
     * Kinds 0 to 26 return Unit; for example kind 9 stores value under "village_id", while 23 to
     * 26 fall through to "search_keyword".
     */
    override fun invoke(arg: Any): Any = when (kind) {
        in 0..26 -> writeEventParam(arg as MutableMap<String, String>)
        27 -> (arg as DevicesModel).deviceId == value
        28 -> {
            val purchase = arg as Purchase
            // Only the first product and the first sku are compared, and an empty list throws
            // IndexOutOfBoundsException.
            purchase.products[0] == value || purchase.skus[0] == value
        }
        else -> value + (arg as String)
    }
}
