/*
 * Revenue summary kinds keyed only by lowercase toString strings; they have no numeric value.
 */
package com.melnevex.garvato.services.model.enums

enum class RevenueSummaryType(private val strName: String) {
    PREMIUM("premium"),
    LIVE("live"),
    SERVICE("service"),
    ALL("all"),
    UNKNOWN("unknown");

    override fun toString(): String {
        return strName
    }
}
