/*
 * Fills an analytics parameter map with three entries whose keys depend on eventType. The three
 * constructors differ only in argument order, and each stores the same four fields, so call sites
 * can pass the id, string and int in whichever order they hold them. invoke writes straight into
 * the caller's map, so existing entries with the same keys are overwritten.
 */
package unnamed

class TrackEventLambda3 : (MutableMap<String, Any>) -> Unit {
    /**
     * Written as text under id or post_id for most types. Types 4 and 6 store it unconverted as
     * balance, and type 12 stores it as hangup_user_id.
     */
    val eventId: Int
    val eventIntArg: Int
    val eventStringArg: String
    /**
     * Selects the key set in invoke. Values 8 to 11, 13 to 15 and anything outside 0 to 15 all use
     * the post, user and teller keys.
     */
    val eventType: Int

    constructor(eventId: Int, eventStringArg: String, eventIntArg: Int, eventType: Int) { //(Int, String, Int, Int)
        this.eventType = eventType
        this.eventId = eventId
        this.eventStringArg = eventStringArg
        this.eventIntArg = eventIntArg
    }

    constructor(eventId: Int, eventIntArg: Int, eventStringArg: String, eventType: Int) { //(Int, Int, String, Int)
        this.eventType = eventType
        this.eventId = eventId
        this.eventIntArg = eventIntArg
        this.eventStringArg = eventStringArg
    }

    constructor(eventStringArg: String, eventId: Int, eventIntArg: Int, eventType: Int) { //(String, Int, Int, Int)
        this.eventType = eventType
        this.eventStringArg = eventStringArg
        this.eventId = eventId
        this.eventIntArg = eventIntArg
    }

    override fun invoke(params: MutableMap<String, Any>) {
        // Ids and indexes are turned into strings, but price, balance, cost and point stay Int.
        // The map therefore holds mixed value types.
        when (eventType) {
            0 -> {
                // Types 0 and 7 share this shape. For example, eventId 42 and eventIntArg 99 give
                // id "42" and price 99.
                params["channel"] = eventStringArg
                params["id"] = eventId.toString()
                params["price"] = eventIntArg
            }
            1 -> {
                // Types 1, 2 and 5 share this shape. For example, eventIntArg 3 becomes index "3".
                params["id"] = eventId.toString()
                params["position"] = eventStringArg
                params["index"] = eventIntArg.toString()
            }
            2 -> {
                params["id"] = eventId.toString()
                params["position"] = eventStringArg
                params["index"] = eventIntArg.toString()
            }
            3 -> {
                params["id"] = eventId.toString()
                params["service_id"] = eventIntArg.toString()
                params["service_name"] = eventStringArg
            }
            4 -> {
                // Here eventId carries the balance rather than an id. Type 6 uses the same layout,
                // with point in place of cost.
                params["balance"] = eventId
                params["cost"] = eventIntArg
                params["type"] = eventStringArg
            }
            5 -> {
                params["id"] = eventId.toString()
                params["position"] = eventStringArg
                params["index"] = eventIntArg.toString()
            }
            6 -> {
                params["balance"] = eventId
                params["point"] = eventIntArg
                params["type"] = eventStringArg
            }
            7 -> {
                params["channel"] = eventStringArg
                params["id"] = eventId.toString()
                params["price"] = eventIntArg
            }
            8 -> {
                params["post_id"] = eventId.toString()
                params["user_id"] = eventIntArg.toString()
                params["teller_name"] = eventStringArg
            }
            9 -> {
                params["post_id"] = eventId.toString()
                params["user_id"] = eventIntArg.toString()
                params["teller_name"] = eventStringArg
            }
            10 -> {
                params["post_id"] = eventId.toString()
                params["user_id"] = eventIntArg.toString()
                params["teller_name"] = eventStringArg
            }
            11 -> {
                params["post_id"] = eventId.toString()
                params["user_id"] = eventIntArg.toString()
                params["teller_name"] = eventStringArg
            }
            12 -> {
                // Both int fields are user ids here. eventStringArg supplies total_calling_time
                // unchanged.
                params["hangup_user_id"] = eventId.toString()
                params["target_user_id"] = eventIntArg.toString()
                params["total_calling_time"] = eventStringArg
            }
            13 -> {
                params["post_id"] = eventId.toString()
                params["user_id"] = eventIntArg.toString()
                params["teller_name"] = eventStringArg
            }
            14 -> {
                params["post_id"] = eventId.toString()
                params["user_id"] = eventIntArg.toString()
                params["teller_name"] = eventStringArg
            }
            15 -> {
                params["post_id"] = eventId.toString()
                params["user_id"] = eventIntArg.toString()
                params["teller_name"] = eventStringArg
            }
            else -> {
                params["post_id"] = eventId.toString()
                params["user_id"] = eventIntArg.toString()
                params["teller_name"] = eventStringArg
            }
        }
    }
}
