/*
 * Two quiz choice orders: NORMAL with value 0 and RANDOM with value 1.
 */
package com.melnevex.garvato.services.model.enums

enum class ChoiceQuizType(private val strName: String, val value: Int) {
    NORMAL("NORMAL", 0),
    RANDOM("RANDOM", 1);

    override fun toString(): String {
        return strName
    }
}
