/*
 * Horoscope periods whose toString gives a lowercase name such as "weekly" and whose value runs 0
 * to 3.
 */
package com.melnevex.garvato.services.model.enums

enum class HoroscopeType(private val strName: String, val value:Int) {
    DAILY("daily", 0),
    WEEKLY("weekly", 1),
    MONTHLY("monthly", 2),
    YEARLY("yearly", 3);

    override fun toString(): String {
        return strName
    }
}
