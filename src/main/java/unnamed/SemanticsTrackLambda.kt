/*
 * Selects one behaviour by kind: it either tests a string for equality with the stored value or
 * writes that value into a string map under a key the kind picks. The map case changes the
 * caller's map in place and returns Unit, so the caller reads the effect from the map.
 */
package unnamed

// Kinds 0 and 1 set semantics, kind 2 compares a string, the rest add a tracking parameter.
class SemanticsTrackLambda(
        val value: String,
        val kind: Int
) : (Any?) -> Any? {
    override operator fun invoke(argument: Any?): Any? {
        // Kinds 0 and 1, and any kind below 0 or above 27, take the else branch, so kind 0 stores
        // value under live_id.
        when (kind) {
            // The result is a Boolean, and a null argument gives false because value is never
            // null.
            2 -> return argument as String? == value
            // Every map kind casts the argument, so a non-map argument throws ClassCastException,
            // and an existing entry under the key is overwritten.
            3 -> (argument as MutableMap<String, String>)["campaign_id"] = value
            4 -> (argument as MutableMap<String, String>)["id"] = value
            5 -> (argument as MutableMap<String, String>)["post_id"] = value
            6 -> (argument as MutableMap<String, String>)["post_id"] = value
            7 -> (argument as MutableMap<String, String>)["post_id"] = value
            8 -> (argument as MutableMap<String, String>)["post_id"] = value
            9 -> (argument as MutableMap<String, String>)["id"] = value
            10 -> (argument as MutableMap<String, String>)["id"] = value
            11 -> (argument as MutableMap<String, String>)["post_id"] = value
            12 -> (argument as MutableMap<String, String>)["referer"] = value
            13 -> (argument as MutableMap<String, String>)["referer"] = value
            14 -> (argument as MutableMap<String, String>)["discount_code"] = value
            15 -> (argument as MutableMap<String, String>)["discount_code"] = value
            16 -> (argument as MutableMap<String, String>)["discount_code"] = value
            17 -> (argument as MutableMap<String, String>)["discount_code"] = value
            18 -> (argument as MutableMap<String, String>)["discount_code"] = value
            19 -> (argument as MutableMap<String, String>)["discount_code"] = value
            20 -> (argument as MutableMap<String, String>)["discount_code"] = value
            21 -> (argument as MutableMap<String, String>)["post_id"] = value
            22 -> (argument as MutableMap<String, String>)["post_id"] = value
            23 -> (argument as MutableMap<String, String>)["post_id"] = value
            24 -> (argument as MutableMap<String, String>)["type"] = value
            25 -> (argument as MutableMap<String, String>)["status"] = value
            26 -> (argument as MutableMap<String, String>)["id"] = value
            27 -> (argument as MutableMap<String, String>)["live_id"] = value
            else -> (argument as MutableMap<String, String>)["live_id"] = value
        }
        return Unit
    }
}
