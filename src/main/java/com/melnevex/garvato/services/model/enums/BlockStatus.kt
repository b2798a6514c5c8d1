/*
 * Block relation with another user: none, blocked by you, or blocking you, with values 0 to 2.
 */
package com.melnevex.garvato.services.model.enums

enum class BlockStatus(private val strName: String, val value: Int) {
    NOT_BLOCK("NOT_BLOCK", 0),
    YOU_BLOCKED_THE_USER("YOU_BLOCKED_THE_USER", 1),
    YOU_ARE_BLOCKED_BY_USER("YOU_ARE_BLOCKED_BY_USER", 2);

    override fun toString(): String {
        return strName
    }
}
