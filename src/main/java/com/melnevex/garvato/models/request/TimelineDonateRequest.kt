/*
 * Amount to donate to a timeline post, identified by its string id.
 */
package com.melnevex.garvato.models.request

data class TimelineDonateRequest(
    val postId: String,
    val amount: Int
)
