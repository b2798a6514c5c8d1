/*
 * Three fortune kinds whose toString matches the constant name, valued 0 to 2.
 */
package com.melnevex.garvato.services.model.enums

enum class FortuneType(private val strName: String, val value: Int) {
    PHONE_NUMBER("PHONE_NUMBER", 0),
    CHINESE_STICK("CHINESE_STICK", 1),
    GOOD_DAY("GOOD_DAY", 2);

    override fun toString(): String {
        return strName
    }
}
