/*
 * Notification kinds service, live and card of the day; toString gives the constant name, and
 * value runs 0 to 2.
 */
package com.melnevex.garvato.services.model.enums

enum class NotificationRequireType(private val strName: String, val value: Int) {
    SERVICE("SERVICE",0),
    LIVE("LIVE",1),
    CARD_OF_THE_DAY("CARD_OF_THE_DAY", 2);

    override fun toString(): String {
        return strName
    }
}
