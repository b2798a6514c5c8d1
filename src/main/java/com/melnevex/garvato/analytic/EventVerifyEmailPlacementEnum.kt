/*
 * Each constant carries a lowercase string value; for example, QUESTION_VIA_POINT holds
 * "question_via_point".
 */
package com.melnevex.garvato.analytic

//verify email
enum class EventVerifyEmailPlacementEnum(internal val value: String) {
    HOME("home"),

    LIVE("live"),

    POST_TIMELINE("post_timeline"),

    CHAT("chat"),

    QUESTION_FREE("question_free"),

    QUESTION_VIA_POINT("question_via_point");

    /**
     * Public accessor for the module-internal value.
     */
    fun getValue(): String {
        return value
    }
}
