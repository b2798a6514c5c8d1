/*
 * Chat message kinds pairing a display string with an integer value; regular kinds run 0 to 7,
 * while WARNING and UNBLOCK use 200 and 201.
 */
package com.melnevex.garvato.services.model.enums

enum class ChatType(private val strName: String, val value: Int) {
    WARNING("Warning", 200),
    UNBLOCK("Unblock", 201),
    MESSAGE("Message", 0),
    IMAGE("Image", 1),
    SERVICE("Service", 2),
    QUESTION("Question", 3),
    REQUEST_TIPS("Request_tips", 4),
    TIPS("tips", 5),
    VIDEO_CALL("video call", 6),
    STICKER("Sticker", 7);

    override fun toString(): String {
        return strName
    }
}
