/*
 * Sort orders for live lists; toString returns the private string, e.g. NEW gives "new".
 */
package com.melnevex.garvato.flow.live.data.model.enum_

enum class LiveSort (private val value: String) {
    POPULAR("popular"), NEW("new"), UPVOTE("upvote");
    override fun toString(): String {
        return value;
    }
}
