/*
 * Revenue kinds with uppercase toString keys; NONE is -1, and LIVE's key is "UNLOCK_LIVE" rather
 * than its constant name. Values 0 to 9 match those of the same-named ProductType entries.
 */
package com.melnevex.garvato.services.model.enums

enum class RevenueType(private val strName: String, val value: Int) {
    NONE("NONE", -1),
    SERVICE("SERVICE", 0),
    ITEM("ITEM", 1),
    GIFT("GIFT", 2),
    ANSWER("ANSWER", 3),
    LIVE("UNLOCK_LIVE", 4),
    LIVE_BULLET("LIVE_BULLET", 5),
    REQUEST_PRICE("REQUEST_PRICE", 6),
    TIPS("TIPS", 7),
    VIDEO_CALL("VIDEO_CALL", 8),
    ARTICLE("ARTICLE", 9);

    override fun toString(): String {
        return strName
    }
}
