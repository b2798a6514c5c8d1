/*
 * Live broadcast states, Draft through Canceled; toString equals the constant name, and value
 * equals the ordinal, 0 to 5.
 */
package com.melnevex.garvato.services.model.enums

enum class LiveStatus(private val strName: String, val value: Int) {
    Draft("Draft", 0),
    Live("Live", 1),
    End("End", 2),
    Recorded("Recorded", 3),
    Hidden("Hidden", 4),
    Canceled("Canceled", 5);

    override fun toString(): String {
        return strName
    }
}
