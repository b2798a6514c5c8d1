/*
 * Lottery prize tiers; toString gives camelCase names such as "frontThree", and value runs 0 to 8
 * in declaration order.
 */
package com.melnevex.garvato.services.model.enums

enum class LotteryRewardType(private val strName: String, val value: Int) {
    FIRST("first", 0),
    FIRST_NEAR("firstNear", 1),
    SECOND("second", 2),
    THIRD("third", 3),
    FORTH("fourth", 4),
    FIFTH("fifth", 5),
    FRONT_THREE("frontThree", 6),
    BACK_THREE("backThree", 7),
    BACK_TWO("backTwo", 8);


    override fun toString(): String {
        return strName
    }
}
