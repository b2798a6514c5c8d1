/*
 * Three language entries whose toString gives the lowercase code, with values 0 to 2.
 */
package com.melnevex.garvato.services.model.enums

enum class AdLanguage(private val strName: String, val value: Int) {
    TH("th", 0),
    VI("vi", 1),
    EN("en", 2);

    override fun toString(): String {
        return strName
    }
}
