/*
 * Time windows for village queries, each paired with the lowercase string held in value.
 */
package com.melnevex.garvato.flow.village.enums

enum class VillagePeriodOption(
    val value: String
) {
    DAILY("daily"),
    CURRENT_MONTH("monthly"),
    PREVIOUS_MONTH("previousmonthly")
}
