/*
 * Gender options whose toString gives the lowercase name, with Unknown at value 0.
 */
package com.melnevex.garvato.services.model.enums

enum class GenderType(private val strName: String, val value: Int) {
    Unknown("unknown", 0),
    Male("male", 1),
    Female("female", 2),
    Other("other", 3);

    override fun toString(): String {
        return strName
    }
}
