/*
 * Widget kinds, each with a toString name and a value 0 to 14, plus NOT_SHOW at -1.
 */
package com.melnevex.garvato.services.model.enums

enum class WidgetType(private val strName: String, val value: Int) {
    NOT_SHOW("NOT_SHOW",-1),
    MENU("menu", 0),
    HOROSCOPE("horoscope", 1),
    LOTTO("lotto", 2),
    /**
     * Several names differ from the constant: LIVE gives "tellerSuggest", TELLER_RANKING "rank"
     * and LINK "media", so match on toString output.
     */
    LIVE("tellerSuggest", 3),
    BANNER("banner", 4),
    USER("user", 5),
    SERVICE("service", 6),
    ARTICLE("article", 7),
    QUIZ("quiz", 8),
    TELLER_RANKING("rank", 9),
    LINK("media", 10),
    CAMPAIGN("campaign", 11),
    FLASH_SALE("flashSale", 12),
    REFERRAL("referral", 13),
    VILLAGE("village", 14);

    override fun toString(): String {
        return strName
    }
}
