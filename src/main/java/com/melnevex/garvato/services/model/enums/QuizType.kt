/*
 * Quiz kinds CHOICE, PICTURE_CHOICE and PICTURE_AND_CHOICE; toString gives the constant name, and
 * value runs 0 to 2.
 */
package com.melnevex.garvato.services.model.enums

enum class QuizType(private val strName: String, val value:Int) {
    CHOICE("CHOICE",0),
    PICTURE_CHOICE("PICTURE_CHOICE",1),
    PICTURE_AND_CHOICE("PICTURE_AND_CHOICE",2);

    override fun toString(): String {
        return strName
    }
}
