/*
 * One tip kind, REQUEST_PRICE, named "request_price" by toString, with code 1.
 */
package com.melnevex.garvato.services.model.enums

enum class TipsType(private val strName: String, val code: Int) {
    REQUEST_PRICE("request_price", 1);

    override fun toString(): String {
        return strName
    }
}
