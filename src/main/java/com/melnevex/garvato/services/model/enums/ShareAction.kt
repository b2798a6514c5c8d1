/*
 * Share channels, each with a lowercase name for toString and actionShare and a value 0 to 8 in
 * declaration order.
 */
package com.melnevex.garvato.services.model.enums

enum class ShareAction(private val strName: String, val value: Int) {
    FACEBOOK("facebook", 0),
    TWITTER("twitter", 1),
    LINE("line", 2),
    MESSENGER("messenger", 3),
    MORE("more", 4),
    COPY_LINK("copy_link", 5),
    SAVE_IMAGE("save_image", 6),
    SALO("salo", 7),
	/**
	 * FACEBOOK_STORY alone uses an uppercase name, matching its constant.
	 */
	FACEBOOK_STORY("FACEBOOK_STORY", 8);

    /** The share channel name that analytics sends. */
    val actionShare: String get() = strName

    override fun toString(): String {
        return strName
    }
}
