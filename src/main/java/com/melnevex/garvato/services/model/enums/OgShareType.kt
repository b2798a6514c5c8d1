/*
 * Share kinds phone number, Chinese stick, card of the day and open tarot; toString gives the
 * constant name, with value 0 to 3.
 */
package com.melnevex.garvato.services.model.enums

enum class OgShareType(private val strName: String, val value: Int) {
    PHONE_NUMBER("PHONE_NUMBER",0),
    CHINESE_STICK("CHINESE_STICK",1),
    CARD_OF_THE_DAY("CARD_OF_THE_DAY",2),
    OPEN_TAROT("OPEN_TAROT",3);


    override fun toString(): String {
        return strName
    }
}
