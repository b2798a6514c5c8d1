/*
 * Transfer states with a toString name and a value; All uses -1, which sets it apart from the
 * other states at 0 to 2.
 */
package com.melnevex.garvato.services.model.enums

enum class TransferState(private val strName: String, val value: Int) {
    All("All", -1),
    Pending("Pending", 0),
    Completed("Completed", 1),
    Expired("Expired", 2);

    override fun toString(): String {
        return strName
    }
}
