/*
 * Revenue kinds free, coin and point; toString gives lowercase keys, and code runs 0 to 2.
 */
package com.melnevex.garvato.services.model.enums

enum class RevenueQaType(private val strName: String, val code: Int) {
    FREE("free",0),
    COIN("coin",1),
    POINT("point",2);

    override fun toString(): String {
        return strName
    }
}
