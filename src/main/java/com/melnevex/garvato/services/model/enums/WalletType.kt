/*
 * Two wallet kinds, each with a toString name and a value.
 */
package com.melnevex.garvato.services.model.enums

enum class WalletType(private val strName: String, val value: Int) {
    CRYSTAL("Crystal", 0),
    /**
     * GOOD_SCORE's value is 2, skipping 1, and its name contains a space.
     */
    GOOD_SCORE("Good score", 2);

    override fun toString(): String {
        return strName
    }
}
