/*
 * HTTP success codes 200 and 204, with value holding the numeric status.
 */
package com.melnevex.garvato.services.model.enums

enum class ResponseCode(private val strName: String, val value:Int) {
    SUCCESS_200("success_200", 200),
    SUCCESS_204("success_204", 204);


    override fun toString(): String {
        return strName
    }
}
