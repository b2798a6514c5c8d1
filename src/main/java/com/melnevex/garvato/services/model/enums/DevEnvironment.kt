/*
 * Environment entries with display names from toString and values 0 to 3, with NOT_SET last.
 */
package com.melnevex.garvato.services.model.enums

enum class DevEnvironment(private val strName: String, val value: Int) {
    DEV("Dev", 0),
    STAGING("Staging", 1),
    PRODUCTION("Production", 2),
    NOT_SET("NotSet", 3);

    override fun toString(): String {
        return strName
    }
}
