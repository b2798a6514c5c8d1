/*
 * Names a live to unlock, with a password that defaults to null.
 */
package com.melnevex.garvato.flow.live.data.model.request

data class LiveUnlockRequest(
    val liveId: Int,
    val password: String? = null
)
