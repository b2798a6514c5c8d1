package com.melnevex.garvato.models.response

/**
 * The kind of a silver coin history entry, matched by name. Any other value reads as null.
 */
enum class ReferralHistoryType {
    TOP_UP,
    SPENDING,
    EXPIRE
}
