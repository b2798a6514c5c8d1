/*
 * Writes analytics parameters into a caller's map, with the key names chosen by an integer event
 * type. The object is itself a function, so the caller passes in the map to be filled. Two
 * nullable strings supply the values for each case.
 */
package unnamed

class AnalyticsEventParams(
    private val paramOne: String?,
    private val paramTwo: String?,
    private val eventType: Int
) : (MutableMap<String, Any?>) -> Unit {

    private fun MutableMap<String, Any?>.putParams() {
        when (eventType) {
            0 -> {
                this["sticker_set_id"] = paramOne
                this["sticker_id"] = paramTwo
            }
            1 -> {
                // notification_type is written only when the first value is non-null.
                paramOne?.let { this["notification_type"] = paramOne }
                this["notification_action_url"] = paramTwo
            }
            2 -> {
                // Only this case swaps null for an empty string; the other cases may store null
                // values.
                this["tarot_id"] = paramOne ?: ""
                this["tarot_name"] = paramTwo ?: ""
            }
            3 -> {
                this["banner_id"] = paramOne
                this["action_url"] = paramTwo
                this["index"] = "0"
            }
            else -> {
                this["category_name"] = paramOne
                this["search_keyword"] = paramTwo
            }
        }
    }

    override fun invoke(map: MutableMap<String, Any?>) {
        map.putParams()
    }


}
