/*
 * Share menu entries with a toString name and a value numbered 0 to 11 in declaration order.
 */
package com.melnevex.garvato.services.model.enums

enum class ShareMenuType(private val strName: String, val value: Int) {
    FACEBOOK("FACEBOOK", 0),
    TWITTER("TWITTER", 1),
    LINE("LINE", 2),
    /**
     * MESSANGER and YOUTUBE return "PHONE_NUMBER" and "CHINESE_STICK" from toString, names that
     * ShareType also uses, rather than their own.
     */
    MESSANGER("PHONE_NUMBER", 3),
    YOUTUBE("CHINESE_STICK", 4),
    INSTAGRAM("INSTAGRAM", 5),
    WEBSITE("WEBSITE", 6),
    COPY_LINK("COPY_LINK", 7),
    SAVE_IMAGE("SAVE_IMAGE", 8),
    MORE("MORE", 9),
    ZALO("ZALO", 10),
	FACEBOOK_STORY("FACEBOOK_STORY", 11);


    override fun toString(): String {
        return strName
    }
}
