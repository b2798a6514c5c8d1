/*
 * Question states, from waiting through timeout extended; toString gives the stored key such as
 * "waiting_answer", and code equals the ordinal, 0 to 8.
 */
package com.melnevex.garvato.services.model.enums

enum class QaStatus(private val strName: String, val code: Int ) {
    WAITING("waiting_answer",0),
    ANSWERED("answered",1),
    REJECTED("rejected",2),
    EXPIRED("expired",3),
    PENDING("pending",4),
    ACCEPTED("accepted",5),
    DECLINED("Declined",6),
    REQUIRED_SLIP("required_slip",7),
    SERVICE_TIMEOUT_EXTENDED("service_timeout_extended",8);


    override fun toString(): String {
        return strName
    }
}
