/*
 * Product kinds with lowercase keys from toString; UNKNOWN is -1, and the others count up from 0.
 */
package com.melnevex.garvato.services.model.enums

enum class ProductType(private val strName: String, val value:Int) {
    UNKNOWN("unknown",-1),
    SERVICE("service",0),
    ITEM("item",1),
    GIFT("gift",2),
    ANSWER("answer",3),
    LIVE("live",4),
    LIVE_BULLET("live_bullet",5),
    REQUEST("request",6),
    TIP("tip",7),
    VIDEO_CALL("video_call",8),
    ARTICLE("article",9),
    QUIZ("quiz", 10),
    BONUS("bonus", 11),
    CARD_OF_THE_DAY("card_of_the_day", 12),
    /**
     * POST and the four post variants below all share value 13, so a lookup by value can return
     * only one of them; tell them apart by toString.
     */
    POST("post", 13),
    POST_MY_PROFILE("post_my_profile", 13),
    POST_USER_PROFILE("post_user_profile", 13),
    POST_READ("post_read", 13),
    POST_COMMENT("post_comment", 13);


    override fun toString(): String {
        return strName
    }
}
