/*
 * Kinds of feed rows, covering content such as posts, videos and lives plus placeholder rows like
 * LOADING and NO_DATA; each has a name matching the constant and a value from 0 to 16.
 */
package com.melnevex.garvato.services.model.enums

enum class FeedType(private val strName: String, val value: Int) {
    CREATE_POST("CREATE_POST", 0),
    NORMAL("NORMAL", 1),
    VIDEO("VIDEO", 2),
    ARTICLE("ARTICLE", 3),
    LIST_IMAGE("LIST_IMAGE", 4),
    LIST_SERVICE("LIST_SERVICE", 5),
    SUGGEST_TELLER("SUGGEST_TELLER", 6),
    LIVE("LIVE", 7),
    PLAYBACK("PLAYBACK", 8),
    FORTUNE_BY_YOURSELF_TYPE("FORTUNE_BY_YOURSELF_TYPE", 9),
    DAILY_HORO_TYPE("DAILY_HORO_TYPE", 10),
    LIVE_SUGGEST_TYPE("LIVE_SUGGEST_TYPE", 11),
    LOADING("LOADING", 12),
    REVENUE("REVENUE", 13),
    USER_SERVICE("USER_SERVICE", 14),
    NO_DATA("NO_DATA", 15),
    QUIZ("QUIZ", 16);

    override fun toString(): String {
        return strName
    }
}
