/*
 * ID card review states; toString gives snake-case names like "incorrect_data", and value runs 0
 * to 3.
 */
package com.melnevex.garvato.services.model.enums

enum class IdCardState(private val strName: String, val value: Int) {
    NO_DATA("no_data",0),
    STILL_REVIEW("reviewing",1),
    REVIEWED("reviewed",2),
    INCORRECT_DATA("incorrect_data",3);


    override fun toString(): String {
        return strName
    }
}
