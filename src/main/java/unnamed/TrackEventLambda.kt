/*
 * Writes the three strings into a mutable map under keys picked by kind. Kind 0 writes
 * notification title, body and action URL. Kinds 1 to 3 write package id, coin price and name.
 * Every other kind writes search keyword, suggestion keyword and type.
 */
package unnamed

// Fills the properties of a tracked event; [kind] selects which event it is.
class TrackEventLambda(
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String,
    private val kind: Int
) : (MutableMap<String, Any?>) -> Unit {

    override fun invoke(map: MutableMap<String, Any?>) {
        when (kind) {
            0 -> {
                // put replaces any value already stored under the same key.
                map.put("notification_title", firstValue)
                map.put("notification_body", secondValue)
                map.put("notification_action_url", thirdValue)
            }
            // Kinds 1, 2 and 3 write identical keys, so the map alone cannot tell them apart.
            1 -> {
                map.put("package_id", firstValue)
                map.put("package_coin_price", secondValue)
                map.put("package_name", thirdValue)
            }
            2 -> {
                map.put("package_id", firstValue)
                map.put("package_coin_price", secondValue)
                map.put("package_name", thirdValue)
            }
            3 -> {
                map.put("package_id", firstValue)
                map.put("package_coin_price", secondValue)
                map.put("package_name", thirdValue)
            }
            else -> {
                map.put("search_keyword", firstValue)
                map.put("search_suggestion_keyword", secondValue)
                map.put("type", thirdValue)
            }
        }
    }
}
