/*
 * Discount code check results valued 0 to 3, with NOT_TIME_YET jumping ahead to 10.
 */
package com.melnevex.garvato.services.model.enums

enum class DiscountCodeStatus(private val strName: String, val value: Int) {
    VALID("VALID", 0),
    INVALID("INVALID", 1),
    USED("USED", 2),
    EXPIRED("EXPIRED", 3),
    NOT_TIME_YET("NOT_TIME_YET", 10);

    override fun toString(): String {
        return strName
    }
}
