/*
 * Notification setting categories, General through Live; toString equals the constant name, and
 * value equals the ordinal, 0 to 7.
 */
package com.melnevex.garvato.services.model.enums

enum class NotificationSettingType(private val strName: String, val value: Int) {
    General("General",0),
    Chat("Chat",1),
    Question("Question",2),
    Tip("Tip",3),
    RequestPayment("RequestPayment",4),
    Service("Service",5),
    VideoCall("VideoCall",6),
    Live("Live",7);

    override fun toString(): String {
        return strName
    }
}
