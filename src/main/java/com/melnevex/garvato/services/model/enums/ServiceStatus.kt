/*
 * Service listing states, from hidden through ban; toString equals the constant name, and value
 * equals the ordinal, 0 to 5.
 */
package com.melnevex.garvato.services.model.enums

enum class ServiceStatus(private val strName: String, val value: Int) {
    HIDE("HIDE",0),
    ACTIVE("ACTIVE",1),
    MODIFY("MODIFY",2),
    DELETE("DELETE",3),
    AUTO_SOFT_BAN("AUTO_SOFT_BAN",4),
    BAN("BAN",5);

    override fun toString(): String {
        return strName
    }
}
