/*
 * Kinds of shared content, each with a toString name and a value 0 to 16 in declaration order.
 */
package com.melnevex.garvato.services.model.enums

enum class ShareType(private val strName: String, val value: Int) {
    TEXT("TEXT", 0),
    IMAGE("IMAGE", 1),
    CARD_OF_THE_DAY("CARD_OF_THE_DAY", 2),
    PHONE_NUMBER("PHONE_NUMBER", 3),
    CHINESE_STICK("CHINESE_STICK", 4),
    TAROT("TAROT", 5),
    PROFILE("PROFILE", 6),
    SERVICE("SERVICE", 7),
    LIVE("LIVE", 8),
    /**
     * The four horoscope entries drop the _HORO suffix in toString, so DAILY_HORO gives "DAILY".
     */
    DAILY_HORO("DAILY", 9),
    WEEKLY_HORO("WEEKLY", 10),
    MONTHLY_HORO("MONTHLY", 11),
    YEARLY_HORO("YEARLY", 12),
    ARTICLE("ARTICLE", 13),
    INVITE_FRIEND("INVITE_FRIEND", 14),
    CONTACT_US("CONTACT_US", 15),
    QUIZ("QUIZ", 16);

    override fun toString(): String {
        return strName
    }
}
