/*
 * Two analytic event kinds, each giving its stored name from toString and an integer value.
 */
package com.melnevex.garvato.services.model.enums

enum class HoroscopeAnalyticType(private val strName: String, val value:Int) {
    DAILY_HORO("DAILY_HORO", 0),
    PROFILE_EDIT("PROFILE_EDIT", 1);

    override fun toString(): String {
        return strName
    }
}
