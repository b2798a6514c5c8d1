/*
 * Plain holder for a ban request: duration, reason and evidence image URL.
 */
package com.melnevex.garvato.flow.live.model

class BanLiveBody(
    val duration: String,
    val reason: String,
    val evidenceImageUrl: String
)
