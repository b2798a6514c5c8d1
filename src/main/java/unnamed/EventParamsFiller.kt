/*
 * Fills a tracking-event parameter map with the user id and a content id or name, choosing keys by
 * kind. Kinds 0 and 7 write user_id and post_id. Kinds 1 through 6 hand the pair to
 * CommonHelpers.putIntAndStringPairs with different key names. Any other kind writes user_id and
 * video_id.
 */
package unnamed

class EventParamsFiller(private val userId: Int, private val contentId: String?, private val kind: Int):
    Function1<Any?, Unit> {
    fun fillParams(p: MutableMap<String, String>) {
        when(kind) {
            0 -> {
                // Both values are written through string templates, so a null contentId is stored
                // as the text "null". For example, userId 42 with a null contentId gives user_id
                // "42" and post_id "null".
                p["user_id"] = "$userId"
                p["post_id"] = "$contentId"
            }
            1 -> {
                // Kinds 1 and 6 pass the key "id", kind 2 passes "teller_name", and kinds 3 to 5
                // pass "user_id" and "user_name".
                CommonHelpers.putIntAndStringPairs(p, "\$this\$trackEvent", userId, "id", "user_name", "$contentId")
            }
            2 -> {
                CommonHelpers.putIntAndStringPairs(p, "\$this\$trackEvent", userId, "user_id", "teller_name", "$contentId")
            }
            3 -> {
                CommonHelpers.putIntAndStringPairs(p, "\$this\$trackEvent", userId, "user_id", "user_name", "$contentId")
            }
            4 -> {
                CommonHelpers.putIntAndStringPairs(p, "\$this\$trackEvent", userId, "user_id", "user_name", "$contentId")
            }
            5 -> {
                CommonHelpers.putIntAndStringPairs(p, "\$this\$trackEvent", userId, "user_id", "user_name", "$contentId")
            }
            6 -> {
                CommonHelpers.putIntAndStringPairs(p, "\$this\$trackEvent", userId, "id", "user_name", "$contentId")
            }
            7 -> {
                p["user_id"] = "$userId"
                p["post_id"] = "$contentId"
            }
            else -> {
                p["user_id"] = "$userId"
                p["video_id"] = "$contentId"
            }
        }
    }

    /**
     * Every branch makes the same call. The cast checks only that p1 is a MutableMap, because its
     * key and value types are not checked at runtime.
     */
    override fun invoke(p1: Any?) {
        when(kind) {
            0 -> fillParams(p1 as MutableMap<String, String>)
            1 -> fillParams(p1 as MutableMap<String, String>)
            2 -> fillParams(p1 as MutableMap<String, String>)
            3 -> fillParams(p1 as MutableMap<String, String>)
            4 -> fillParams(p1 as MutableMap<String, String>)
            5 -> fillParams(p1 as MutableMap<String, String>)
            6 -> fillParams(p1 as MutableMap<String, String>)
            7 -> fillParams(p1 as MutableMap<String, String>)
            else -> fillParams(p1 as MutableMap<String, String>)
        }
    }
}
