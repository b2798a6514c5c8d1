/*
 * Writes two entries into a caller-supplied parameter map, picking key names and value types from
 * type; id is always stored as a string.
 */
package unnamed

// Fills the parameters of a tracked event; the type selects which keys are written
class EventParamsLambda(val id: Int, val amount: Int, val type: Int) : Function1<MutableMap<String, Any>, Unit> {
    /**
     * Existing keys are overwritten; for example type 2 with id 5 and amount 300 puts id "5" and
     * price 300 as an Int.
     */
    override fun invoke(params: MutableMap<String, Any>) {
        when (type) {
            0 -> {
                params["id"] = id.toString()
                params["amount"] = amount
            }
            1,
            2,
            3 -> {
                params["id"] = id.toString()
                params["price"] = amount
            }
            4,
            5,
            6,
            7,
            8 -> {
                params["id"] = id.toString()
                params["amount"] = amount
            }
            // From type 9 onward, including any type outside 0 to 12, both values are stored as
            // strings under other key names.
            9 -> {
                params["user_id"] = id.toString()
                params["unblock_user_id"] = amount.toString()
            }
            10 -> {
                params["post_id"] = id.toString()
                params["comment_id"] = amount.toString()
            }
            11 -> {
                params["caller_user_id"] = id.toString()
                params["target_user_id"] = amount.toString()
            }
            12 -> {
                params["caller_user_id"] = id.toString()
                params["target_user_id"] = amount.toString()
            }
            else -> {
                params["caller_user_id"] = id.toString()
                params["target_user_id"] = amount.toString()
            }
        }
    }
}
