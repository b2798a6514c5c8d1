/*
 * Pop-up kinds from terms through referral; toString equals the constant name, and value equals
 * the ordinal, 0 to 9.
 */
package com.melnevex.garvato.services.model.enums

enum class PopUpType(private val strName: String, val value: Int) {
    TERM("TERM",0),
    VERIFY("VERIFY", 1),
    DAILY_LOGIN("DAILY_LOGIN", 2),
    CARD_OF_THE_DAY("CARD_OF_THE_DAY", 3),
    AD("AD",4),
    PROFILE_INFO("PROFILE_INFO", 5),
    REVENUE_INFO("REVENUE_INFO", 6),
    SET_BIRTH_DATE("SET_BIRTH_DATE", 7),
    BANNED_SERVICE("BANNED_SERVICE", 8),
    REFERRAL("REFERRAL", 9);

    override fun toString(): String {
        return strName
    }

}
