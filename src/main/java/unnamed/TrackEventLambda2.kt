/*
 * Writes value and amount into a parameter map under key names chosen by kind, either directly or
 * through CommonHelpers.putIntAndStringPairs.
 */
package unnamed

import kotlin.Unit

// Fills the tracking event parameters for the given event kind
class TrackEventLambda2(
    private val amount: Int,
    private val value: String,
    private val kind: Int,
): Function1<MutableMap<String, Any?>, Unit> {
    /**
     * Same as the primary constructor with value and amount in swapped order, letting callers pass
     * the string first.
     */
    constructor(value: String, amount: Int, kind: Int): this(amount, value, kind)
    override fun invoke(p0: MutableMap<String, Any?>) {
        when (kind) {
            // Amount is stored as an Int here and for kinds 0, 5 and 6, while kinds 9, 11 and 26
            // store it as a String.
            1, 2, 3, 4, 7 -> {
                p0["post_id"] = value
                p0["amount"] = amount
            }
            0, 5, 6 -> {
                p0["id"] = value
                p0["amount"] = amount
            }
            8, 21, 22, 23 -> {
                // Kinds 8 and 21 to 23 pass user_id and user_name as the key names to the helper.
                CommonHelpers.putIntAndStringPairs(p0 as MutableMap<String, String>, "\$this\$trackEvent", amount, "user_id", "user_name", value)
            }
            9 -> {
                p0["category_name"] = value
                p0["category_id"] = amount.toString()
            }
            10, 12, 13, 14, 15, 16 -> {
                CommonHelpers.putIntAndStringPairs(p0 as MutableMap<String, String>, "\$this\$trackEvent", amount, "user_id", "teller_name", value)
            }
            11 -> {
                p0["post_id"] = value
                p0["comment_id"] = amount.toString()
            }
            26 -> {
                p0["menu_name"] = value
                p0["index"] = amount.toString()
            }
            17, 18, 19, 20, 24, 25, 27, 28 -> {
                CommonHelpers.putIntAndStringPairs(p0 as MutableMap<String, String>, "\$this\$trackEvent", amount, "id", "user_name", value)
            }

            else -> {
                // Unlisted kinds fall back to the same id and user_name keys as kinds 17 to 20,
                // 24, 25, 27 and 28.
                CommonHelpers.putIntAndStringPairs(p0 as MutableMap<String, String>, "\$this\$trackEvent", amount, "id", "user_name", value)
            }
        }
    }

}
