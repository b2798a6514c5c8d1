/*
 * Follow list direction: FOLLOWER with value 0, FOLLOWING with value 1.
 */
package com.melnevex.garvato.services.model.enums

enum class FollowType(val value: Int) {
    FOLLOWER(0),
    FOLLOWING(1),
}
