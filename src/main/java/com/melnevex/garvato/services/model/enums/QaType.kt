/*
 * Question types service (code 0) and offer (code 6); the codes are not ordinals.
 */
package com.melnevex.garvato.services.model.enums

enum class QaType(private val strName: String, val code: Int ) {

    SERVICE("service",0),
    OFFER("offer",6);

    override fun toString(): String {
        return strName
    }
}
