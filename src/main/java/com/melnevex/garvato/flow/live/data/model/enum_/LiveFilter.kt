/*
 * Filter for live lists; toString returns the lowercase string value.
 */
package com.melnevex.garvato.flow.live.data.model.enum_

enum class LiveFilter (val value: String) {
    ALL("all"), LIVE("live");
    override fun toString(): String {
        return value;
    }
}
