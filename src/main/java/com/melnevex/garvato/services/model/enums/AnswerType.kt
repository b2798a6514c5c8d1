/*
 * Answer formats whose toString gives the lowercase name and whose code runs 0 to 2.
 */
package com.melnevex.garvato.services.model.enums

enum class AnswerType(private val strName: String, val code: Int) {
    TEXT("text", 0),
    AUDIO("audio", 1),
    VIDEO("video", 2);

    override fun toString(): String {
        return strName
    }
}
