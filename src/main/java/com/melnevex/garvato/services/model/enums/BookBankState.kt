/*
 * Review states for bank book data; toString yields the lowercase key, so STILL_REVIEW prints as
 * "reviewing".
 */
package com.melnevex.garvato.services.model.enums

enum class BookBankState(private val strName: String, val value: Int) {
    NO_DATA("no_data", 0),
    STILL_REVIEW("reviewing", 1),
    REVIEWED("reviewed", 2),
    INCORRECT_DATA("incorrect_data", 3);

    override fun toString(): String {
        return strName
    }
}
