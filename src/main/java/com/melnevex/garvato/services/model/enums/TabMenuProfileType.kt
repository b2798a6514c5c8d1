package com.melnevex.garvato.services.model.enums

/**
 * value equals the ordinal. UNKNOWN takes 0, so real tabs start at 1.
 */
enum class TabMenuProfileType(val value: Int) {
    UNKNOWN(0),
    TIMELINE(1),
    SERVICE(2),
    ARTICLE(3),
    IMAGE(4),
    VIDEO(5),
    REVIEW(6),
    ABOUT_ME(7),
}
