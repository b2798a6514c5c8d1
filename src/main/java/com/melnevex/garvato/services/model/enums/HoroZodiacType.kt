/*
 * Zodiac, ascendant or both as choices; toString yields the stored name, code the number.
 */
package com.melnevex.garvato.services.model.enums

enum class HoroZodiacType(private val strName: String, val code: Int) {
    ZODIAC("ZODIAC", 0),
    ASCENDANT("ASCENDANT", 1),
    ALL("ALL", 2);

    override fun toString(): String {
        return strName
    }

}
