/*
 * Frame status filters whose toString returns the stored value, not the name.
 */
package com.melnevex.garvato.flow.live.enum_

enum class LiveFrameStatusFilter(private val value: String) {
    EQUIPPED("used"),

    ACTIVE("active"),

    ALL("all");

    override fun toString(): String = value
}
