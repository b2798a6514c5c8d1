/*
 * Eight birth-day options valued 1 to 8; Wednesday has an extra night entry, so values do not line
 * up with weekday numbering.
 */
package com.melnevex.garvato.services.model.enums

enum class DayOfBirth(private val strName: String, val value: Int) {
    SUN("sunday", 1),
    MON("monday", 2),
    THU("tuesday", 3),
    WED("wednesday", 4),
    WED_NIGHT("wednesday_night", 5),
    THURS("thursday", 6),
    FRI("friday", 7),
    SAT("saturday", 8);

    override fun toString(): String {
        return strName
    }
}
